/*
 * Holds a describe string, an int number and an icon string as public fields with getters and
 * setters. It has no id and does not implement Comparable, so it has no natural ordering.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

/**
 * 属性加成
 */
public class CPropertyAddition implements ConvMain.Checkable {

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	};

	public CPropertyAddition() {
	}

	/**
	 * The int is copied by value and the strings by reference. Because strings cannot change, the
	 * copy stays independent of its source.
	 */
	public CPropertyAddition(CPropertyAddition arg) {
		describe = arg.describe;
		number = arg.number;
		icon = arg.icon;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public String describe = null;

	public String getDescribe() {
		return describe;
	}

	public void setDescribe(String v) {
		describe = v;
	}

	public int number = 0;

	public int getNumber() {
		return number;
	}

	public void setNumber(int v) {
		number = v;
	}

	public String icon = null;

	public String getIcon() {
		return icon;
	}

	public void setIcon(String v) {
		icon = v;
	}

}
