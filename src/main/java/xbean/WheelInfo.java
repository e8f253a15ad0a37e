/*
 * Stores one wheel record as an xdb.Bean: a time, npcbaseid and serviceid, a finish flag, base
 * money, smoney and exp, a message id with a list of String parameters, an index and a list of
 * WheelItem entries.
 */
package xbean;

public interface WheelInfo extends xdb.Bean {
	public WheelInfo copy();
	public WheelInfo toPoolData();
	public WheelInfo toData();
	public WheelInfo toBean();
	public WheelInfo toDataIf();
	public WheelInfo toBeanIf();

	public long getTime();
	public int getNpcbaseid();
	public int getServiceid();
	public boolean getFinish();
	public int getBasemoney();
	public int getBasesmoney();
	public int getBaseexp();
	public int getMsgid();
	/**
	 * msgparas and wheelitems have getters only. FanPaiInfo shares serviceid, the base values,
	 * index and wheelitems with this bean.
	 */
	public java.util.List<String> getMsgparas();
	public java.util.List<String> getMsgparasAsData();
	public int getIndex();
	public java.util.List<WheelItem> getWheelitems();
	public java.util.List<WheelItem> getWheelitemsAsData();
	public void setTime(long _v_);
	public void setNpcbaseid(int _v_);
	public void setServiceid(int _v_);
	public void setFinish(boolean _v_);
	public void setBasemoney(int _v_);
	public void setBasesmoney(int _v_);
	public void setBaseexp(int _v_);
	public void setMsgid(int _v_);
	public void setIndex(int _v_);
}
