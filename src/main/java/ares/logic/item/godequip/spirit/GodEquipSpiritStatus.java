/*
 * Mutable pair of whether spirit conversion is possible and the lowest equipped level. setMinLv
 * keeps the smaller value, so 50 then 35 gives 35.
 */
package ares.logic.item.godequip.spirit;

public class GodEquipSpiritStatus {

	private boolean canSpirit;// 是否可以灵化
	private int minLv;// 线上装备的最低等级

	public GodEquipSpiritStatus(boolean canSpirit, int minLv) {
		this.canSpirit = canSpirit;
		this.minLv = minLv;
	}

	public boolean canSpirit() {
		return canSpirit;
	}

	public void setCanSpirit(boolean canSpirit) {
		this.canSpirit = canSpirit;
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
