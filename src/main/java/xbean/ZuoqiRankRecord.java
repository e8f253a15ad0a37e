/*
 * Declares a Bean type for one ranking entry. It has an int rank, level and score, a long role id,
 * and a role name offered as a String and as Octets.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface ZuoqiRankRecord extends Bean {
	public ZuoqiRankRecord copy();

	public ZuoqiRankRecord toPoolData();

	public ZuoqiRankRecord toData();

	public ZuoqiRankRecord toBean();

	public ZuoqiRankRecord toDataIf();

	public ZuoqiRankRecord toBeanIf();

	public int getRank();

	public long getRoleid();

	/**
	 * Both forms of the name have setters, so a caller may write either the String form or the
	 * Octets form.
	 */
	public String getRolename();

	public Octets getRolenameOctets();

	public int getLevel();

	public int getScore();

	public void setRank(int _v_);

	public void setRoleid(long _v_);

	public void setRolename(String _v_);

	public void setRolenameOctets(Octets _v_);

	public void setLevel(int _v_);

	public void setScore(int _v_);
}
