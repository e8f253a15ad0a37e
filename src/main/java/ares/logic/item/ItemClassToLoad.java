/*
 * Holds one id and class-name pair that a ConvMain converter can load and sort by id; the copy
 * constructor copies both fields, and checkValid accepts every record as valid.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class ItemClassToLoad implements //
		ConvMain.Checkable, //
		Comparable<ItemClassToLoad> {

	/**
	 * Only id decides the order; classname plays no part, so equal ids compare as 0 whatever the
	 * names.
	 */
	public int compareTo(ItemClassToLoad o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public ItemClassToLoad() {
		// DO NOTHING.
	}

	public ItemClassToLoad(ItemClassToLoad _o_) {
		id = _o_.id;
		classname = _o_.classname;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		// DO NOTHING.
	}

	// id
	public int id = 0;

	public int getId() {
		return this.id;
	}

	public void setId(int _v_) {
		this.id = _v_;
	}

	public String classname = null;

	public String getClassname() {
		return this.classname;
	}

	public void setClassname(String _v_) {
		this.classname = _v_;
	}

}
