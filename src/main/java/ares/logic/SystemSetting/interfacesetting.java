/*
 * Holds a configuration row made of an integer id and an integer initial value. Each is public and
 * also has a getter and setter. Rows sort by ascending id, and the copy constructor copies both
 * fields from another row.
 */
package ares.logic.SystemSetting;

import java.util.Map;

import mytools.ConvMain;

public class interfacesetting implements ConvMain.Checkable, Comparable<interfacesetting> {
	@Override
	public int compareTo(interfacesetting o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public interfacesetting() {
	}

	public interfacesetting(interfacesetting arg) {
		id = arg.id;
		value = arg.value;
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
	 * 初始值
	 */
	public int value = 0;

	public int getValue() {
		return value;
	}

	public void setValue(int v) {
		value = v;
	}
}
