/*
 * Holds one award record: an extra currency amount as a long and an int status flag, whose codes
 * are listed beside its getter.
 */
package xbean;

import xdb.Bean;

public interface ChargeAwardInfo extends Bean {
	public ChargeAwardInfo copy();

	public ChargeAwardInfo toPoolData();

	public ChargeAwardInfo toData();

	public ChargeAwardInfo toBean();

	public ChargeAwardInfo toDataIf();

	public ChargeAwardInfo toBeanIf();

	// 额外赠送的元宝
	public long getCash();

	// -1:还未充值;1:可领取;2:已领取;0:未完成;
	public int getFlag();

	public void setCash(long _v_);

	public void setFlag(int _v_);

}
