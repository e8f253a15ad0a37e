/*
 * Declares a Bean type for one ranking entry. It has an int rank, school and score, a long role
 * id, and a role name offered as a String and as Octets.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface ZhenYuShouRankRecord extends Bean {
	public ZhenYuShouRankRecord copy();

	public ZhenYuShouRankRecord toPoolData();

	public ZhenYuShouRankRecord toData();

	public ZhenYuShouRankRecord toBean();

	public ZhenYuShouRankRecord toDataIf();

	public ZhenYuShouRankRecord toBeanIf();

	public int getRank();

	public long getRoleid();

	/**
	 * The name has paired String and Octets accessors, and each form has its own setter.
	 */
	public String getRolename();

	public Octets getRolenameOctets();

	public int getSchool();

	public int getScore();

	public void setRank(int _v_);

	public void setRoleid(long _v_);

	public void setRolename(String _v_);

	public void setRolenameOctets(Octets _v_);

	public void setSchool(int _v_);

	public void setScore(int _v_);
}
