/*
 * Declares an xdb Bean for one entry of SchoolCheckPointsList's rolelist. It holds a long roleid,
 * a long usetime and a rolename offered both as a Java String and as raw Octets, each form with
 * its own setter.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface SchoolCheckPointsRoleInfo extends Bean {
	public SchoolCheckPointsRoleInfo copy();
	public SchoolCheckPointsRoleInfo toPoolData();
	public SchoolCheckPointsRoleInfo toData();
	public SchoolCheckPointsRoleInfo toBean();
	public SchoolCheckPointsRoleInfo toDataIf();
	public SchoolCheckPointsRoleInfo toBeanIf();
	

	public long getRoleid();
	public long getUsetime();
	public String getRolename();
	public Octets getRolenameOctets();

	public void setRoleid(long roleid);
	public void setUsetime(long usetime);
	public void setRolename(String rolename);
	public void setRolenameOctets(Octets rolename);


}
