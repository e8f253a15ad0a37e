/*
 * Holds one configuration row: an id plus describe, attrIndex and attrValue text, all public and
 * reachable through plain getters and setters. Rows sort by id. The copy constructor copies the
 * four fields. checkValid accepts every row without looking at the other tables it is given.
 */
package ares.logic.zhiye;

import java.util.Map;

import mytools.ConvMain;

public class CAddPointPlan implements ConvMain.Checkable, Comparable<CAddPointPlan> {
	/**
	 * Rows sort ascending by id, and two rows with the same id compare as 0.
	 */
	public int compareTo(CAddPointPlan o) {
		return (id - o.id);
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CAddPointPlan() {
	}

	public CAddPointPlan(CAddPointPlan arg) {
		id = arg.id;
		describe = arg.describe;
		attrIndex = arg.attrIndex;
		attrValue = arg.attrValue;
	}

	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	public String describe = null;

	public String getDescribe() {
		return describe;
	}

	public void setDescribe(String v) {
		describe = v;
	}

	public String attrIndex = null;

	public String getAttrIndex() {
		return attrIndex;
	}

	public void setAttrIndex(String v) {
		attrIndex = v;
	}

	public String attrValue = null;

	public String getAttrValue() {
		return attrValue;
	}

	public void setAttrValue(String v) {
		attrValue = v;
	}

	@Override
	public void checkValid(
			Map<String, Map<Integer, ? extends Object>> objs) {
	}
}
