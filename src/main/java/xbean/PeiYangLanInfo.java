/*
 * Holds a hasskill flag, an item id and a start time as an xdb.Bean, each with a getter and a
 * setter.
 */
package xbean;

public interface PeiYangLanInfo extends xdb.Bean {
	public PeiYangLanInfo copy();
	public PeiYangLanInfo toPoolData();
	public PeiYangLanInfo toData();
	public PeiYangLanInfo toBean();
	public PeiYangLanInfo toDataIf();
	public PeiYangLanInfo toBeanIf();

	public boolean getHasskill();
	public int getItemid();
	public long getStarttime();
	public void setHasskill(boolean _v_);
	public void setItemid(int _v_);
	public void setStarttime(long _v_);
}
