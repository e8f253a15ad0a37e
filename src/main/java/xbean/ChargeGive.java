/*
 * Pairs a remaining amount with the int activity config id it belongs to. Both are plain ints with
 * setters.
 */
package xbean;

import xdb.Bean;

public interface ChargeGive extends Bean {
	public ChargeGive copy();

	public ChargeGive toPoolData();

	public ChargeGive toData();

	public ChargeGive toBean();

	public ChargeGive toDataIf();

	public ChargeGive toBeanIf();

	// 剩余赠送元宝值
	public int getRemainnum();

	// 活动confid
	public int getConfid();

	public void setRemainnum(int _v_);

	public void setConfid(int _v_);

}
