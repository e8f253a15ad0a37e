/*
 * Declares an xdb Bean of six scalar fields: int showtype, counterid and baseid, and long roleid,
 * shopid and thiskey. Each has a getter and a setter, and the interface declares no constants.
 */
package xbean;

import xdb.Bean;

public interface ShowInfoBean extends Bean {
	public ShowInfoBean copy();
	public ShowInfoBean toPoolData();
	public ShowInfoBean toData();
	public ShowInfoBean toBean();
	public ShowInfoBean toDataIf();
	public ShowInfoBean toBeanIf();
	

	public int getShowtype();
	public long getRoleid();
	public long getShopid();
	public int getCounterid();
	public long getThiskey();
	public int getBaseid();

	public void setShowtype(int showtype);
	public void setRoleid(long roleid);
	public void setShopid(long shopid);
	public void setCounterid(int counterid);
	public void setThiskey(long thiskey);
	public void setBaseid(int baseid);


}
