/*
 * Config bean pairing an attribute id with an attribute count, both zero by default, with a copy
 * constructor and a ConvMain.Checkable check that does nothing.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class AttributeList implements ConvMain.Checkable {

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public AttributeList() {
	}

	/**
	 * Copies both int fields, so the copy shares no state with its source.
	 */
	public AttributeList(AttributeList __p__) {

		attributeId = __p__.attributeId;

		attributeNum = __p__.attributeNum;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> _beans) {

	}

	/** 属性id */
	public int attributeId = 0;

	public int getAttributeId() {
		return attributeId;
	}

	public void setAttributeId(int __p__) {
		attributeId = __p__;
	}

	/** 属性数量 */
	public int attributeNum = 0;

	public int getAttributeNum() {
		return attributeNum;
	}

	public void setAttributeNum(int __p__) {
		attributeNum = __p__;
	}
}
