/*
 * Holds one engagement config row: an id, the item consumed to complete the engagement, the item
 * given at marriage, and a double friend-level multiplier.
 */
package ares.logic.friend;

import java.util.Map;

import mytools.ConvMain;

public class CEngagedConf implements ConvMain.Checkable, Comparable<CEngagedConf> {
	/**
	 * Orders rows by ascending id, e.g. id 3 against id 5 returns -2.
	 */
	public int compareTo(CEngagedConf o) { return id - o.id; }
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public CEngagedConf() {}
	/**
	 * Copies all four fields, so the copy is independent of the source.
	 */
	public CEngagedConf(CEngagedConf arg) {
		this.id = arg.id;
		this.consumeItemid = arg.consumeItemid;
		this.giveItemid = arg.giveItemid;
		this.friendLvMultiple = arg.friendLvMultiple;
	}
	/**
	 * Empty, so loading applies no cross-table checks to this row.
	 */
	public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs /* Class.SimpleName -> ( rowkey -> Object ) */) {
	}
	// Properties
	public   int id = 0;                                    /* 词条id */
		public   int getId() { return this.id; }
		public   void setId(int v)  { this.id = v; }

    public   int consumeItemid = 0;                         /* 完成订婚所需道具 */
		public   int getConsumeItemid() { return this.consumeItemid; }
		public   void setConsumeItemid(int v)  { this.consumeItemid = v; }

    public   int giveItemid = 0;                            /* 结婚赠送道具 */
		public   int getGiveItemid() { return this.giveItemid; }
		public   void setGiveItemid(int v)  { this.giveItemid = v; }

    public   double friendLvMultiple = 0;                   /* 亲密度等级 */
		public   double getFriendLvMultiple() { return this.friendLvMultiple; }
		public   void setFriendLvMultiple(double v)  { this.friendLvMultiple = v; }

}
