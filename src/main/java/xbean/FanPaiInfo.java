/*
 * Describes a FanPai record as an xdb.Bean: a service id, a take flag, base money, smoney and exp
 * values, an index, and a list of WheelItem entries.
 */
package xbean;

public interface FanPaiInfo extends xdb.Bean {
	public FanPaiInfo copy();
	public FanPaiInfo toPoolData();
	public FanPaiInfo toData();
	public FanPaiInfo toBean();
	public FanPaiInfo toDataIf();
	public FanPaiInfo toBeanIf();

	public int getServiceid();
	public int getTakeflag();
	public int getBasemoney();
	public int getBasesmoney();
	public int getBaseexp();
	public int getIndex();
	/**
	 * wheelitems has no setter, so entries are added or removed through the list that
	 * getWheelitems returns.
	 */
	public java.util.List<WheelItem> getWheelitems();
	public java.util.List<WheelItem> getWheelitemsAsData();
	public void setServiceid(int _v_);
	public void setTakeflag(int _v_);
	public void setBasemoney(int _v_);
	public void setBasesmoney(int _v_);
	public void setBaseexp(int _v_);
	public void setIndex(int _v_);
}
