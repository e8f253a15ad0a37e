/*
 * Stores one first charge time as a long, read and written through a single getter and setter.
 */
package xbean;

import xdb.Bean;

public interface ChargeGood extends Bean {
	public ChargeGood copy();

	public ChargeGood toPoolData();

	public ChargeGood toData();

	public ChargeGood toBean();

	public ChargeGood toDataIf();

	public ChargeGood toBeanIf();

	public long getFirstchargetime();

	public void setFirstchargetime(long _v_);

}
