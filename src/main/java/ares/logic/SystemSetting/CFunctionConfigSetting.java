/*
 * Holds one configuration row keyed by an integer id, with an integer default value and a name
 * string. All three are public fields, each with a matching getter and setter. Rows sort by
 * ascending id, and the copy constructor copies every field from another row.
 */
package ares.logic.SystemSetting;

import java.util.Map;

import mytools.ConvMain;

public class CFunctionConfigSetting implements ConvMain.Checkable, Comparable<CFunctionConfigSetting> {
	@Override
	public int compareTo(CFunctionConfigSetting o) {
		// Sorts rows by ascending id, and equal ids compare as 0.
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CFunctionConfigSetting() {
	}

	public CFunctionConfigSetting(CFunctionConfigSetting arg) {
		id = arg.id;
		defaultvalue = arg.defaultvalue;
		name = arg.name;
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

	/*
	 * 字段解释
	 */
	public String name = null;

	public String getName() {
		return name;
	}

	public void setName(String v) {
		name = v;
	}
}
