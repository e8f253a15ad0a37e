/*
 * Holds one ranking row as an xdb.Bean: rank, role id, role name, school, level and score, all
 * with getters and setters.
 */
package xbean;

public interface RoleZongheRankRecord extends xdb.Bean {
	public RoleZongheRankRecord copy();
	public RoleZongheRankRecord toPoolData();
	public RoleZongheRankRecord toData();
	public RoleZongheRankRecord toBean();
	public RoleZongheRankRecord toDataIf();
	public RoleZongheRankRecord toBeanIf();

	public int getRank();
	public long getRoleid();
	public String getRolename();
	/**
	 * rolename has both String and Octets accessors, like the other name fields in this package.
	 */
	public com.goldhuman.Common.Octets getRolenameOctets();
	public int getSchool();
	public int getLevel();
	public int getScore();
	public void setRank(int _v_);
	public void setRoleid(long _v_);
	public void setRolename(String _v_);
	public void setRolenameOctets(com.goldhuman.Common.Octets _v_);
	public void setSchool(int _v_);
	public void setLevel(int _v_);
	public void setScore(int _v_);
}
