/*
 * Holds one god-equipment level row: an id, the experience needed, the experience provided, the
 * equipment level, and an IsTop int. Rows compare by id difference, and checkValid enforces
 * nothing.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CGodequipUpdateConfig implements ConvMain.Checkable, Comparable<CGodequipUpdateConfig> {
	/**
	 * With ids 2 and 5 this returns -3, so 2 sorts first.
	 */
	public int compareTo(CGodequipUpdateConfig o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CGodequipUpdateConfig() {
	}

	/**
	 * Every field is a primitive int, so this copy is fully independent of arg.
	 */
	public CGodequipUpdateConfig(final CGodequipUpdateConfig arg) {
		id = arg.id;
		expneed = arg.expneed;
		expprovide = arg.expprovide;
		EquipLevel = arg.EquipLevel;
		IsTop = arg.IsTop;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	// 神装升级ID
	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	// 所需经验
	public int expneed = 0;

	public int getExpneed() {
		return expneed;
	}

	public void setExpneed(int v) {
		expneed = v;
	}

	// 提供经验
	public int expprovide = 0;

	public int getExpprovide() {
		return expprovide;
	}

	public void setExpprovide(int v) {
		expprovide = v;
	}

	// 神装等级
	public int EquipLevel = 0;

	public int getEquipLevel() {
		return EquipLevel;
	}

	public void setEquipLevel(int v) {
		EquipLevel = v;
	}

	// 是否为头等神装等级
	public int IsTop = 0;

	public int getIsTop() {
		return IsTop;
	}

	public void setIsTop(int v) {
		IsTop = v;
	}
}
