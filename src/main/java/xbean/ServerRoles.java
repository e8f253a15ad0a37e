/*
 * Declares an xdb Bean with an int rolenum and a long createtime, each read and written through
 * its own getter and setter.
 */
package xbean;

import xdb.Bean;

public interface ServerRoles extends Bean {
	public ServerRoles copy();
	public ServerRoles toPoolData();
	public ServerRoles toData();
	public ServerRoles toBean();
	public ServerRoles toDataIf();
	public ServerRoles toBeanIf();
	

	public int getRolenum();
	public long getCreatetime();

	public void setRolenum(int rolenum);
	public void setCreatetime(long createtime);


}
