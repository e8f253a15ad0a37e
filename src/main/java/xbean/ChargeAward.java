/*
 * Groups charge award records by an int activity key, one ChargeAwardInfo per key. The map is
 * exposed only through its getters.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface ChargeAward extends Bean {
	public ChargeAward copy();

	public ChargeAward toPoolData();

	public ChargeAward toData();

	public ChargeAward toBean();

	public ChargeAward toDataIf();

	public ChargeAward toBeanIf();

	// 映射[ActiveId,充值列表]
	public Map<Integer, ChargeAwardInfo> getAwards();

	public Map<Integer, ChargeAwardInfo> getAwardsAsData();

}
