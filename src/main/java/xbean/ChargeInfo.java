/*
 * Holds a charge count, a refresh time and a list of receive states for each slot. The count and
 * time have setters, while the list is reached only through its getters.
 */
package xbean;

import java.util.List;

import xdb.Bean;

// 充值信息
public interface ChargeInfo extends Bean {
	public ChargeInfo copy();

	public ChargeInfo toPoolData();

	public ChargeInfo toData();

	public ChargeInfo toBean();

	public ChargeInfo toDataIf();

	public ChargeInfo toBeanIf();

	// 充值次数
	public int getChargenum();

	// 刷新时间
	public long getFreshtime();

	// 领取情况,0:未领取;1:可领取;2:已领取
	public List<Integer> getReceives();

	public List<Integer> getReceivesAsData();

	public void setChargenum(int _v_);

	public void setFreshtime(long _v_);

}
