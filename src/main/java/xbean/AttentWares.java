/*
 * Declares an xdb Bean pairing a long wareskey with an int itemid, both settable, plus copy and
 * conversions.
 */
package xbean;

import xdb.Bean;

public interface AttentWares extends Bean {
	public AttentWares copy();

	public AttentWares toPoolData();

	public AttentWares toData();

	public AttentWares toBean();

	public AttentWares toDataIf();

	public AttentWares toBeanIf();

	public long getWareskey();

	public int getItemid();

	public void setWareskey(long _v_);

	public void setItemid(int _v_);

}
