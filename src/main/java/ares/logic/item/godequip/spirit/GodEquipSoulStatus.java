/*
 * Mutable holder for whether soul possession is possible and the lowest level among equipped
 * items. setMinLv keeps the smaller value: 40 then 30 leaves 30, and 30 then 40 also leaves 30.
 */
package ares.logic.item.godequip.spirit;

public class GodEquipSoulStatus {

	private boolean canSoul;// 是否可以幽冥附体
	private int minLv;// 线上装备的最低等级

	public GodEquipSoulStatus() {
	}

	public GodEquipSoulStatus(boolean canSoul, int minLv) {
		this.canSoul = canSoul;
		this.minLv = minLv;
	}

	public boolean canSoul() {
		return canSoul;
	}

	public void setCanSoul(boolean canSoul) {
		this.canSoul = canSoul;
	}

	public int getMinLv() {
		return minLv;
	}

	public void setMinLv(int minLv) {
		if (minLv < this.minLv) {
			this.minLv = minLv;
		}
	}

}
