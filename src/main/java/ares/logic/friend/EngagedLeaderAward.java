/*
 * An item id and count pair listed in SEngagedConf.leaderAward. Unlike the other rows, it has no
 * id and is not Comparable.
 */
package ares.logic.friend;

import java.util.Map;

import mytools.ConvMain;

public class EngagedLeaderAward implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public EngagedLeaderAward() {}
	/**
	 * Copies both ints, so the copy is fully independent.
	 */
	public EngagedLeaderAward(EngagedLeaderAward arg) {
		this.itemid = arg.itemid;
		this.itemnum = arg.itemnum;
	}
	/**
	 * Empty, so item ids are not checked against the item table.
	 */
	public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs /* Class.SimpleName -> ( rowkey -> Object ) */) {
	}
	// Properties
	public   int itemid = 0;                                /* 道具ID */
		public   int getItemid() { return this.itemid; }
		public   void setItemid(int v)  { this.itemid = v; }

    public   int itemnum = 0;                               /* 道具数量 */
		public   int getItemnum() { return this.itemnum; }
		public   void setItemnum(int v)  { this.itemnum = v; }

}
