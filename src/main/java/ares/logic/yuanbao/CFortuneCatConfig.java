/*
 * Holds one fortune-cat config row: id, the input money type and quantity, and the button, title
 * and effects strings. Rows sort by id, and the copy constructor copies all six fields. checkValid
 * performs no checks, so zero quantities or null strings load unchanged.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class CFortuneCatConfig implements ConvMain.Checkable, java.lang.Comparable<CFortuneCatConfig> {
	/**
	 * Sorts ascending by id; e.g. id 5 against id 2 returns 3, so id 2 sorts first.
	 */
	public int compareTo(CFortuneCatConfig o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CFortuneCatConfig() {
	}

	public CFortuneCatConfig(CFortuneCatConfig arg) {
		id = arg.id;
		inputMoneyType = arg.inputMoneyType;
		inputMoneyQuantity = arg.inputMoneyQuantity;
		button = arg.button;
		title = arg.title;
		effects = arg.effects;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	public int inputMoneyType = 0;

	public int getInputMoneyType() {
		return inputMoneyType;
	}

	public void setInputMoneyType(int v) {
		inputMoneyType = v;
	}

	public int inputMoneyQuantity = 0;

	public int getInputMoneyQuantity() {
		return inputMoneyQuantity;
	}

	public void setInputMoneyQuantity(int v) {
		inputMoneyQuantity = v;
	}

	public String button = null;

	public String getButton() {
		return button;
	}

	public void setButton(String v) {
		button = v;
	}

	public String title = null;

	public String getTitle() {
		return title;
	}

	public void setTitle(String v) {
		title = v;
	}

	/**
	 * Kept as one raw string; this class does not split or check it.
	 */
	public String effects = null;

	public String getEffects() {
		return effects;
	}

	public void setEffects(String v) {
		effects = v;
	}
}
