/*
 * Configuration row pairing a property id with a property amount, both ints defaulting to 0. The
 * no-arg constructor serves dynamic creation, the copy constructor duplicates both fields, and
 * checkValid performs no checks.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class Property implements ConvMain.Checkable {

	/**
	 * 被忽略的除外(id重复,ignore)
	 */
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1;
	}

	/**
	 * 这个是为了动态new类
	 */
	public Property() {
	}

	/**
	  * 由copy构成
	 * @param arg
	 */
	public Property(Property arg) {
		propertyid = arg.propertyid;
		propertynum = arg.propertynum;
	}

	@Override
	public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int propertyid = 0;

	public int getPropertyid() {
		return propertyid;
	}

	public void setPropertyid(int val) {
		propertyid = val;
	}

	public int propertynum = 0;

	public int getPropertynum() {
		return propertynum;
	}

	public void setPropertynum(int val) {
		propertynum = val;
	}

	
}
