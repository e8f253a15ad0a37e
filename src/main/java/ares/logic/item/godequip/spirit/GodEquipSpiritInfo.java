/*
 * Pairs a god equipment level with a count. setGodEquipLv only raises the level, so it keeps the
 * highest level given. num can be set directly or increased by one through addNum.
 */
package ares.logic.item.godequip.spirit;

/**
 * 神兵灵化信息
 */
public class GodEquipSpiritInfo {

	private int godEquipLv;
	private int num;

	public GodEquipSpiritInfo(int godEquipLv, int num) {
		this.godEquipLv = godEquipLv;
		this.num = num;
	}

	public int getGodEquipLv() {
		return godEquipLv;
	}

	public void setGodEquipLv(int godEquipLv) {
		if (godEquipLv > this.godEquipLv)
			this.godEquipLv = godEquipLv;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public void addNum() {
		this.num++;
	}

	/**
	 * Demo entry point: starting at 1, two addNum calls print 3.
	 */
	public static void main(String[] args) {
		GodEquipSpiritInfo info = new GodEquipSpiritInfo(1, 1);
		info.addNum();
		info.addNum();
		System.out.println(info.getNum());
	}
}
