/*
 * Declares an xdb Bean with a long roleid and int school and shapeid. It is the element type of
 * ShuShanPKMatchInfo's roles list and of its leader.
 */
package xbean;

import xdb.Bean;

public interface ShuShanPKMatchRoleInfo extends Bean {
	public ShuShanPKMatchRoleInfo copy();
	public ShuShanPKMatchRoleInfo toPoolData();
	public ShuShanPKMatchRoleInfo toData();
	public ShuShanPKMatchRoleInfo toBean();
	public ShuShanPKMatchRoleInfo toDataIf();
	public ShuShanPKMatchRoleInfo toBeanIf();
	

	public long getRoleid();
	public int getSchool();
	public int getShapeid();

	public void setRoleid(long roleid);
	public void setSchool(int school);
	public void setShapeid(int shapeid);


}
