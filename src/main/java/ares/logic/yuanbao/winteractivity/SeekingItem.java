/*
 * Holds one immutable award entry. All five values are fixed at construction and read directly as
 * public final fields, with no checks made here.
 */
package ares.logic.yuanbao.winteractivity;

/**
 * One award of a seeking wheel pool: the item and count given, its draw weight, whether the
 * client shows it specially and its level.
 */
public class SeekingItem {
	public final int itemId;
	public final int itemNum;
	public final int weight;
	public final int specialDisplay;
	public final int level;

	public SeekingItem(int itemId, int itemNum, int weight, int specialDisplay, int level) {
		this.itemId = itemId;
		this.itemNum = itemNum;
		this.weight = weight;
		this.specialDisplay = specialDisplay;
		this.level = level;
	}
}
