/*
 * Holds one god-equipment upgrade config row: an id, a list of success-rate strings, an attribute
 * increase and intro text. Rows sort by id, and checkValid places no constraint on any field.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CGodEquipUpgradeConfig implements ConvMain.Checkable, Comparable<CGodEquipUpgradeConfig> {
	public int compareTo(CGodEquipUpgradeConfig o) {
		// Order is id ascending; with ids 3 and 7 this returns -4, so 3 comes first.
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CGodEquipUpgradeConfig() {
	}

	public CGodEquipUpgradeConfig(final CGodEquipUpgradeConfig arg) {
		id = arg.id;
		SuccessRate = arg.SuccessRate;
		// This is a field-by-field copy, so the SuccessRate list object is shared with arg rather
		// than duplicated.
		AttributeUpdate = arg.AttributeUpdate;
		icontext = arg.icontext;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	// 神装升级id
	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	/**
	 * The rates are kept as strings and stay null until they are set.
	 */
	public ArrayList<String> SuccessRate;

	public ArrayList<String> getSuccessRate() {
		return SuccessRate;
	}

	public void setSuccessRate(ArrayList<String> v) {
		SuccessRate = v;
	}

	// 属性上涨
	public int AttributeUpdate = 0;

	public int getAttributeUpdate() {
		return AttributeUpdate;
	}

	public void setAttributeUpdate(int v) {
		AttributeUpdate = v;
	}

	// 介绍
	public String icontext = null;

	public String getIcontext() {
		return icontext;
	}

	public void setIcontext(String v) {
		icontext = v;
	}
}
