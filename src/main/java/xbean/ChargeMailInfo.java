/*
 * Maps int keys to ChargeInfo records. It has only map getters and no setter.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

// 充值未发放
public interface ChargeMailInfo extends Bean {
	public ChargeMailInfo copy();

	public ChargeMailInfo toPoolData();

	public ChargeMailInfo toData();

	public ChargeMailInfo toBean();

	public ChargeMailInfo toDataIf();

	public ChargeMailInfo toBeanIf();

	// 充值未发放
	public Map<Integer, ChargeInfo> getCharge();

	public Map<Integer, ChargeInfo> getChargeAsData();

}
