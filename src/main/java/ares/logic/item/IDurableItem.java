/*
 * Lets callers read current and maximum durability and change it by a signed amount.
 */
package ares.logic.item;

/**
 * 道具耐久度接口，所有可修理扣耐久的道具，都要实现这个接口
 */
public interface IDurableItem {
	int getDurability();
	int getMaxDurability();
	/**
	 * 添加耐久，即加或减数值。添加负值可以降低耐久度。正数表示恢复耐久。
	 */
	void addDurability(int delta);
	/**
	 * 添加耐久时有特殊处理的
	 * @param delta
	 */
	void addDurabilityWithSP(int delta);
}
