/*
 * Holds one friendship-degree level row, made of an id, a display name and a color string; rows
 * sort by id, and the copy constructor copies all three fields.
 */
package ares.logic.friend;

import java.util.Map;

import mytools.ConvMain;

public class CFriendDegreesLevel implements ConvMain.Checkable, Comparable<CFriendDegreesLevel> {
	/**
	 * Ascending id order, e.g. id 2 against id 1 returns 1.
	 */
	public int compareTo(CFriendDegreesLevel o) { return id - o.id; }
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public CFriendDegreesLevel() {}
	public CFriendDegreesLevel(CFriendDegreesLevel arg) {
		this.id = arg.id;
		this.name = arg.name;
		this.color = arg.color;
	}
	/**
	 * Empty, so the color string is not validated when loading.
	 */
	public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs /* Class.SimpleName -> ( rowkey -> Object ) */) {
	}
	// Properties
	public   int id = 0;                                    /* 词条id */
		public   int getId() { return this.id; }
		public   void setId(int v)  { this.id = v; }

    public   String name = null;                            /* 等级显示 */
		public   String getName() { return this.name; }
		public   void setName(String v)  { this.name = v; }

    public   String color = null;                           /* 色彩显示 */
		public   String getColor() { return this.color; }
		public   void setColor(String v)  { this.color = v; }

}
