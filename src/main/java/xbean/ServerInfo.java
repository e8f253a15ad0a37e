/*
 * Declares an xdb Bean with a single int field, serverlevel, plus the six copy and conversion
 * methods that every bean in this package repeats.
 */
package xbean;

import xdb.Bean;

/**
 * 服务器信息
 */
public interface ServerInfo extends Bean {
	public ServerInfo copy();
	public ServerInfo toPoolData();
	public ServerInfo toData();
	public ServerInfo toBean();
	public ServerInfo toDataIf();
	public ServerInfo toBeanIf();
	

	public int getServerlevel();

	public void setServerlevel(int serverlevel);


}
