/*
 * Holds one friendship-degree row: an id, the random amount added to intimacy, and the intimacy
 * cap; rows sort by id.
 */
package ares.logic.friend;

import java.util.Map;

import mytools.ConvMain;

public class CfriendDegrees implements ConvMain.Checkable, Comparable<CfriendDegrees> {
	public int compareTo(CfriendDegrees o) { return id - o.id; }
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public CfriendDegrees() {}
	public CfriendDegrees(CfriendDegrees arg) {
		this.id = arg.id;
		this.add = arg.add;
		this.limit = arg.limit;
	}
	public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs /* Class.SimpleName -> ( rowkey -> Object ) */) {
	}
	// Properties
	public   int id = 0;                                    /* 词条id */
		public   int getId() { return this.id; }
		public   void setId(int v)  { this.id = v; }

    /**
     * The configured value for the random intimacy gain; how it is turned into a random roll is
     * not shown here.
     */
    public   int add = 0;                                   /* 亲密度随机增加值 */
		public   int getAdd() { return this.add; }
		public   void setAdd(int v)  { this.add = v; }

    /**
     * The intimacy cap tied to this row's id.
     */
    public   int limit = 0;                                 /* 亲密度上限 */
		public   int getLimit() { return this.limit; }
		public   void setLimit(int v)  { this.limit = v; }

}
