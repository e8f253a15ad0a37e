/*
 * Holds a configuration row made of an integer id and an integer default value. Both are public
 * and can also be reached through getters and setters. Rows sort by ascending id through
 * compareTo, and the copy constructor copies both fields from another row.
 */
package ares.logic.SystemSetting;

import java.util.Map;

import mytools.ConvMain;

public class SFunctionConfigSetting implements ConvMain.Checkable, Comparable<SFunctionConfigSetting> {
	@Override
	public int compareTo(SFunctionConfigSetting o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SFunctionConfigSetting() {
	}

	public SFunctionConfigSetting(SFunctionConfigSetting arg) {
		id = arg.id;
		defaultvalue = arg.defaultvalue;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	/*
	 * 唯一标识
	 */
	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	/*
	 * 默认值
	 */
	public int defaultvalue = 0;

	public int getDefaultvalue() {
		return defaultvalue;
	}

	public void setDefaultvalue(int v) {
		defaultvalue = v;
	}
}
