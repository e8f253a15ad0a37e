/*
 * Maps int input values to rebate award states. It also keeps a separate int, gmaddcash, which has
 * its own setter.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

// 充值回馈
public interface ChargeRebateBean extends Bean {
	public ChargeRebateBean copy();

	public ChargeRebateBean toPoolData();

	public ChargeRebateBean toData();

	public ChargeRebateBean toBean();

	public ChargeRebateBean toDataIf();

	public ChargeRebateBean toBeanIf();

	// key:input
	public Map<Integer, ChargeRebateAwardInfo> getChargerebateawards();

	public Map<Integer, ChargeRebateAwardInfo> getChargerebateawardsAsData();

	public int getGmaddcash();

	public void setGmaddcash(int _v_);

}
