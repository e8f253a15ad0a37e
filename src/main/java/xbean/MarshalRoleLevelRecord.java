/*
 * Holds one role level row as an xdb.Bean: role id, role name, level, school and rank, each with a
 * getter and a setter.
 */
package xbean;

public interface MarshalRoleLevelRecord extends xdb.Bean {
	public MarshalRoleLevelRecord copy();
	public MarshalRoleLevelRecord toPoolData();
	public MarshalRoleLevelRecord toData();
	public MarshalRoleLevelRecord toBean();
	public MarshalRoleLevelRecord toDataIf();
	public MarshalRoleLevelRecord toBeanIf();

	public long getRoleid();
	public String getRolename();
	/**
	 * The role name can be handled as a String or as Octets bytes through parallel accessor pairs.
	 */
	public com.goldhuman.Common.Octets getRolenameOctets();
	public int getLevel();
	public int getSchool();
	public int getRank();
	public void setRoleid(long _v_);
	public void setRolename(String _v_);
	public void setRolenameOctets(com.goldhuman.Common.Octets _v_);
	public void setLevel(int _v_);
	public void setSchool(int _v_);
	public void setRank(int _v_);
}
