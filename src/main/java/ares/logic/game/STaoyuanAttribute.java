/*
 * Holds a pair of ints with accessors. Unlike the id-keyed rows beside it, it has no id and does
 * not implement Comparable, so sorting needs an explicit Comparator.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class STaoyuanAttribute implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public STaoyuanAttribute() {
	}

	/**
	 * Both fields are ints, so the copy is fully independent of arg.
	 */
	public STaoyuanAttribute(STaoyuanAttribute arg) {
		this.attributeId = arg.attributeId;
		this.value = arg.value;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int attributeId = 0;

	public int getAttributeId() {
		return this.attributeId;
	}

	public void setAttributeId(int v) {
		this.attributeId = v;
	}

	public int value = 0;

	public int getValue() {
		return this.value;
	}

	public void setValue(int v) {
		this.value = v;
	}

}
