/*
 * Declares the same two fields as ChargeGive, a remaining amount and a config id, with matching
 * getters and setters, but under its own bean type.
 */
package xbean;

import xdb.Bean;

// 充值赠送积分所使用的数据结构
public interface ChargeGiveScore extends Bean {
	public ChargeGiveScore copy();

	public ChargeGiveScore toPoolData();

	public ChargeGiveScore toData();

	public ChargeGiveScore toBean();

	public ChargeGiveScore toDataIf();

	public ChargeGiveScore toBeanIf();

	// 剩余赠送元宝值
	public int getRemainnum();

	// 活动confid
	public int getConfid();

	public void setRemainnum(int _v_);

	public void setConfid(int _v_);

}
