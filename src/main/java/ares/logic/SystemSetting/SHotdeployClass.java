/*
 * Holds a configuration row that pairs an old class name with a new class name under an integer
 * id. Both names are null until set. Rows sort by ascending id. The copy constructor copies all
 * three fields and shares the immutable name strings. Because the fields are public, callers can
 * skip the setters entirely.
 */
package ares.logic.SystemSetting;

import java.util.Map;

import mytools.ConvMain;

public class SHotdeployClass implements ConvMain.Checkable, Comparable<SHotdeployClass> {
	@Override
	public int compareTo(SHotdeployClass o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SHotdeployClass() {
	}

	public SHotdeployClass(SHotdeployClass arg) {
		id = arg.id;
		oldClassName = arg.oldClassName;
		newClassName = arg.newClassName;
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
	 * 旧的类名
	 */
	public String oldClassName = null;

	public String getOldClassName() {
		return oldClassName;
	}

	public void setOldClassName(String v) {
		oldClassName = v;
	}

	/*
	 * 新的类名
	 */
	public String newClassName = null;

	public String getNewClassName() {
		return newClassName;
	}

	public void setNewClassName(String v) {
		newClassName = v;
	}
}
