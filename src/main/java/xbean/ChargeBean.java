/*
 * Holds a single accumulated charge value as an int, with a getter and a setter.
 */
package xbean;

import xdb.Bean;

public interface ChargeBean extends Bean {
	public ChargeBean copy();

	public ChargeBean toPoolData();

	public ChargeBean toData();

	public ChargeBean toBean();

	public ChargeBean toDataIf();

	public ChargeBean toBeanIf();

	// 累计充值值
	public int getChargevalue();

	public void setChargevalue(int _v_);

}
