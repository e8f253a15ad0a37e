/*
 * Records a count for each item, keyed by item id, together with a reset time stored as a long.
 * Only the reset time has a setter.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface BuyCount extends Bean {
	public BuyCount copy();

	public BuyCount toPoolData();

	public BuyCount toData();

	public BuyCount toBean();

	public BuyCount toDataIf();

	public BuyCount toBeanIf();

	// itemid——consume
	public Map<Integer, Integer> getItems();

	public Map<Integer, Integer> getItemsAsData();

	// 重置时间
	public long getResettime();

	public void setResettime(long _v_);

}
