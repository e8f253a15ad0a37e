/*
 * Declares an xdb bean for one rank entry: an int rank, a long role id, an int school, an int
 * score and a role name. Every field has a setter, and the name can be set either as a String or
 * as Octets.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface LingMaiRankRecord extends Bean {
	public LingMaiRankRecord copy();

	public LingMaiRankRecord toPoolData();

	public LingMaiRankRecord toData();

	public LingMaiRankRecord toBean();

	public LingMaiRankRecord toDataIf();

	public LingMaiRankRecord toBeanIf();

	public int getRank();

	public long getRoleid();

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
