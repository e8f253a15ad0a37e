/*
 * Config entry that pairs a property id with the number of points added to it; checkValid accepts
 * any entry.
 */
package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

/**
 * 属性加点
 */
public class Property implements ConvMain.Checkable {

	public Property() {
	}

	/**
	 * Copies both fields from other.
	 */
	public Property(Property other) {
		propertyid = other.propertyid;
		propertynum = other.propertynum;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int getPropertyid() {
		return this.propertyid;
	}

	public void setPropertyid(int v) {
		this.propertyid = v;
	}

	public int propertyid = 0;

	/**
	 * @return 加点数量
	 */
	public int getPropertynum() {
		return this.propertynum;
	}

	/**
	 * 加点数量
	 */
	public void setPropertynum(int v) {
		this.propertynum = v;
	}

	public int propertynum = 0;

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

}
