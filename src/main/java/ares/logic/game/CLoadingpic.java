/*
 * Carries one record with an int id and two strings, path and value, each exposed as a public
 * field with a matching getter and setter. Records sort by ascending id and can be copied field by
 * field.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

/**
 * 加载界面贴图
 */
public class CLoadingpic implements ConvMain.Checkable, Comparable<CLoadingpic> {

	@Override
	public int compareTo(CLoadingpic o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	};

	public CLoadingpic() {
	}

	/**
	 * Strings cannot change, so sharing them between the copy and its source still leaves the two
	 * records independent.
	 */
	public CLoadingpic(CLoadingpic arg) {
		id = arg.id;
		path = arg.path;
		value = arg.value;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	public String path = null;

	public String getPath() {
		return path;
	}

	public void setPath(String v) {
		path = v;
	}

	public String value = null;

	public String getValue() {
		return value;
	}

	public void setValue(String v) {
		value = v;
	}

}
