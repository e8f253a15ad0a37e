/*
 * Extends ItemAttr with two tip strings and five int fields, adding them to whatever ItemAttr
 * holds. Two constructors take an existing object. The one taking an ItemAttr copies only what the
 * ItemAttr constructor copies, while the one taking a SlingfuInfo also copies the subclass fields.
 * checkValid only forwards to the ItemAttr check.
 */
package ares.logic.item;

import java.util.Map;

public class SlingfuInfo extends ItemAttr {
	/**
	 * Orders by id: id 2 against 5 returns -3.
	 */
	public int compareTo(SlingfuInfo o) {
		return id - o.id;
	}

	/**
	 * Leaves tipsName and tipsValue null and the five ints at 0. Java picks this constructor over
	 * the SlingfuInfo one whenever the argument's static type is ItemAttr, even if the object is
	 * actually a SlingfuInfo.
	 */
	public SlingfuInfo(ItemAttr arg) {
		super(arg);
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SlingfuInfo() {
		super();
	}

	public SlingfuInfo(SlingfuInfo arg) {
		super(arg);
		tipsName = arg.tipsName;
		tipsValue = arg.tipsValue;
		lingfuType = arg.lingfuType;
		attrType = arg.attrType;
		attrValue = arg.attrValue;
		lingfuLv = arg.lingfuLv;
		lingfuScore = arg.lingfuScore;
	}

	@Override
	public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {
		super.checkValid(objs);
	}

	public String tipsName = null;
	public String getTipsName() {
		return tipsName;
	}
	public void setTipsName(String v) {
		tipsName = v;
	}

	public String tipsValue = null;
	public String getTipsValue() {
		return tipsValue;
	}
	public void setTipsValue(String v) {
		tipsValue = v;
	}

	public int lingfuType = 0;
	public int getLingfuType() {
		return lingfuType;
	}
	public void setLingfuType(int v) {
		lingfuType = v;
	}

	public int attrType = 0;
	public int getAttrType() {
		return attrType;
	}
	public void setAttrType(int v) {
		attrType = v;
	}

	public int attrValue = 0;
	public int getAttrValue() {
		return attrValue;
	}
	public void setAttrValue(int v) {
		attrValue = v;
	}

	public int lingfuLv = 0;
	public int getLingfuLv() {
		return lingfuLv;
	}
	public void setLingfuLv(int v) {
		lingfuLv = v;
	}

	public int lingfuScore = 0;
	public int getLingfuScore() {
		return lingfuScore;
	}
	public void setLingfuScore(int v) {
		lingfuScore = v;
	}

}
