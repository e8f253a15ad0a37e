/*
 * Holds one row of role id, role name, role level and xiakescore as an xdb.Bean, with a getter and
 * a setter for each.
 */
package xbean;

public interface MarshalXiakeScoreRecord extends xdb.Bean {
	public MarshalXiakeScoreRecord copy();
	public MarshalXiakeScoreRecord toPoolData();
	public MarshalXiakeScoreRecord toData();
	public MarshalXiakeScoreRecord toBean();
	public MarshalXiakeScoreRecord toDataIf();
	public MarshalXiakeScoreRecord toBeanIf();

	public long getRoleid();
	public String getRolename();
	/**
	 * rolename has both String and Octets accessors.
	 */
	public com.goldhuman.Common.Octets getRolenameOctets();
	public int getRolelv();
	public int getXiakescore();
	public void setRoleid(long _v_);
	public void setRolename(String _v_);
	public void setRolenameOctets(com.goldhuman.Common.Octets _v_);
	public void setRolelv(int _v_);
	public void setXiakescore(int _v_);
}
