/*
 * Holds one engagement config row. Besides the consumed item, the given item and the friend-level
 * multiplier, it carries two reward lists: leaderAward holds EngagedLeaderAward entries and
 * memeberAward holds EngagedMemberAward entries. Rows sort by id.
 */
package ares.logic.friend;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SEngagedConf implements ConvMain.Checkable, Comparable<SEngagedConf> {
	/**
	 * Ascending id order, e.g. id 7 against id 4 returns 3.
	 */
	public int compareTo(SEngagedConf o) { return id - o.id; }
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public SEngagedConf() {}
	/**
	 * The two award lists are assigned by reference, so the copy and the source share the same
	 * ArrayList objects, and changing one list changes both.
	 */
	public SEngagedConf(SEngagedConf arg) {
		this.id = arg.id;
		this.consumeItemid = arg.consumeItemid;
		this.giveItemid = arg.giveItemid;
        this.leaderAward = arg.leaderAward;
        this.memeberAward = arg.memeberAward;
		this.friendLvMultiple = arg.friendLvMultiple;
	}
	/**
	 * Empty, so the award lists may be null or empty after loading.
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

    public   int giveItemid = 0;                            /* 赠送道具 */
    
    /**
     * These fields start as null, unlike the int and double fields, which default to 0; callers
     * must handle a null list.
     */
    public   ArrayList<EngagedLeaderAward> leaderAward;
    public   ArrayList<EngagedMemberAward> memeberAward;
    

	public int getGiveItemid() {
		return giveItemid;
	}
	public void setGiveItemid(int giveItemid) {
		this.giveItemid = giveItemid;
	}
	/**
	 * Returns the stored list itself, so edits through it change this row.
	 */
	public ArrayList<EngagedLeaderAward> getLeaderAward() {
		return leaderAward;
	}
	public void setLeaderAward(ArrayList<EngagedLeaderAward> leaderAward) {
		this.leaderAward = leaderAward;
	}
	/**
	 * The misspelling memeber is part of the field and accessor names, and callers must use it as
	 * written.
	 */
	public ArrayList<EngagedMemberAward> getMemeberAward() {
		return memeberAward;
	}
	public void setMemeberAward(ArrayList<EngagedMemberAward> memeberAward) {
		this.memeberAward = memeberAward;
	}
	/**
	 * Declared after the list accessors but still copied by the copy constructor.
	 */
	public   double friendLvMultiple = 0;                   /* 亲密度等级 */
		public   double getFriendLvMultiple() { return this.friendLvMultiple; }
		public   void setFriendLvMultiple(double v)  { this.friendLvMultiple = v; }

}
