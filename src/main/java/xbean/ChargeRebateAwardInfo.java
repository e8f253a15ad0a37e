/*
 * Holds a single boolean for one rebate award, with its getter and setter.
 */
package xbean;

import xdb.Bean;

public interface ChargeRebateAwardInfo extends Bean {
	public ChargeRebateAwardInfo copy();

	public ChargeRebateAwardInfo toPoolData();

	public ChargeRebateAwardInfo toData();

	public ChargeRebateAwardInfo toBean();

	public ChargeRebateAwardInfo toDataIf();

	public ChargeRebateAwardInfo toBeanIf();

	// 是否已领取
	public boolean getIsreceive();

	public void setIsreceive(boolean _v_);

}
