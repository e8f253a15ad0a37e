/*
 * Declares an xdb Bean holding a long roleid, ints rank, apprenticenum and school, and a rolename
 * available both as a String and as Octets. Every field has a setter, the name one per form, and
 * the conversions return ApprenticeRankRecord.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface ApprenticeRankRecord extends Bean {
	public ApprenticeRankRecord copy();

	public ApprenticeRankRecord toPoolData();

	public ApprenticeRankRecord toData();

	public ApprenticeRankRecord toBean();

	public ApprenticeRankRecord toDataIf();

	public ApprenticeRankRecord toBeanIf();

	public long getRoleid();

	public int getRank();

	public String getRolename();

	public Octets getRolenameOctets();

	public int getApprenticenum();

	public int getSchool();

	public void setRoleid(long _v_);

	public void setRank(int _v_);

	public void setRolename(String _v_);

	public void setRolenameOctets(Octets _v_);

	public void setApprenticenum(int _v_);

	public void setSchool(int _v_);

}
