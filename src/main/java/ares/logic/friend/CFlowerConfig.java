/*
 * Holds one flower-gift config row. It has the text shown to players, the intimacy, vitality and
 * charm the gift adds, and sending limits by count, sex, online state and friendship. It also
 * holds the NPC spawned and how long it stays, a first-use effect with its duration, an
 * announcement id, a server-wide visibility flag, language text and a sort key.
 */
package ares.logic.friend;

import java.util.Map;

import mytools.ConvMain;

public class CFlowerConfig implements ConvMain.Checkable, Comparable<CFlowerConfig> {
	/**
	 * Orders by ascending id; sortid plays no part here.
	 */
	public int compareTo(CFlowerConfig o) { return id - o.id; }
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public CFlowerConfig() {}
	/**
	 * Copies all twenty fields; the String fields share the source's immutable strings.
	 */
	public CFlowerConfig(CFlowerConfig arg) {
		this.id = arg.id;
		this.itemdescribe = arg.itemdescribe;
		this.Effectexplained = arg.Effectexplained;
		this.sendrequirement = arg.sendrequirement;
		this.addfriendship = arg.addfriendship;
		this.addpopularity = arg.addpopularity;
		this.addaffectionate = arg.addaffectionate;
		this.popnumber = arg.popnumber;
		this.sexlimit = arg.sexlimit;
		this.onlinelimit = arg.onlinelimit;
		this.friendlimit = arg.friendlimit;
		this.type = arg.type;
		this.npcid = arg.npcid;
		this.npctime = arg.npctime;
		this.firstFlowerEffectid = arg.firstFlowerEffectid;
		this.firsttime = arg.firsttime;
		this.announceid = arg.announceid;
		this.Rangevisible = arg.Rangevisible;
		this.language = arg.language;
		this.sortid = arg.sortid;
	}
	/**
	 * Empty, so ids such as npcid, firstFlowerEffectid and announceid are not checked against
	 * other tables when loading.
	 */
	public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs /* Class.SimpleName -> ( rowkey -> Object ) */) {
	}
	// Properties
	public   int id = 0;                                    /* 词条id */
		public   int getId() { return this.id; }
		public   void setId(int v)  { this.id = v; }

    public   String itemdescribe = null;                    /* 道具描述 */
		public   String getItemdescribe() { return this.itemdescribe; }
		public   void setItemdescribe(String v)  { this.itemdescribe = v; }

    /**
     * Capitalized field name; the accessors are getEffectexplained and setEffectexplained.
     */
    public   String Effectexplained = null;                 /* 生命力变化说明 */
		public   String getEffectexplained() { return this.Effectexplained; }
		public   void setEffectexplained(String v)  { this.Effectexplained = v; }

    public   String sendrequirement = null;                 /* 赠送要求 */
		public   String getSendrequirement() { return this.sendrequirement; }
		public   void setSendrequirement(String v)  { this.sendrequirement = v; }

    public   int addfriendship = 0;                         /* 增加亲密度 */
		public   int getAddfriendship() { return this.addfriendship; }
		public   void setAddfriendship(int v)  { this.addfriendship = v; }

    public   int addpopularity = 0;                         /* 增加生命力 */
		public   int getAddpopularity() { return this.addpopularity; }
		public   void setAddpopularity(int v)  { this.addpopularity = v; }

    public   int addaffectionate = 0;                       /* 增加魅力 */
		public   int getAddaffectionate() { return this.addaffectionate; }
		public   void setAddaffectionate(int v)  { this.addaffectionate = v; }

    /**
     * Integer limit on how many can be sent; the unit and any reset are not shown.
     */
    public   int popnumber = 0;                             /* 赠送数量限制 */
		public   int getPopnumber() { return this.popnumber; }
		public   void setPopnumber(int v)  { this.popnumber = v; }

    public   int sexlimit = 0;                              /* 性别限制 0代表男, 1代表女 */
		public   int getSexlimit() { return this.sexlimit; }
		public   void setSexlimit(int v)  { this.sexlimit = v; }

    public   int onlinelimit = 0;                           /* 上线限制 */
		public   int getOnlinelimit() { return this.onlinelimit; }
		public   void setOnlinelimit(int v)  { this.onlinelimit = v; }

    public   int friendlimit = 0;                           /* 好友限制 */
		public   int getFriendlimit() { return this.friendlimit; }
		public   void setFriendlimit(int v)  { this.friendlimit = v; }

    public   int type = 0;                                  /* 1单送 2群送 */
		public   int getType() { return this.type; }
		public   void setType(int v)  { this.type = v; }

    public   int npcid = 0;                                 /* NPC_ID */
		public   int getNpcid() { return this.npcid; }
		public   void setNpcid(int v)  { this.npcid = v; }

    /**
     * Goes with npcid: the config-given time after which the spawned NPC disappears.
     */
    public   int npctime = 0;                               /* 使用时间(NPC消失) */
		public   int getNpctime() { return this.npctime; }
		public   void setNpctime(int v)  { this.npctime = v; }

    public   int firstFlowerEffectid = 0;                   /* 巩固效果ID */
		public   int getFirstFlowerEffectid() { return this.firstFlowerEffectid; }
		public   void setFirstFlowerEffectid(int v)  { this.firstFlowerEffectid = v; }

    /**
     * Goes with firstFlowerEffectid as that effect's duration.
     */
    public   int firsttime = 0;                             /* 巩固使用时间 */
		public   int getFirsttime() { return this.firsttime; }
		public   void setFirsttime(int v)  { this.firsttime = v; }

    public   int announceid = 0;                            /* 赠送花通告ID */
		public   int getAnnounceid() { return this.announceid; }
		public   void setAnnounceid(int v)  { this.announceid = v; }

    /**
     * An int flag, not a boolean; the accessors are getRangevisible and setRangevisible.
     */
    public   int Rangevisible = 0;                          /* 是否需要全服可见 */
		public   int getRangevisible() { return this.Rangevisible; }
		public   void setRangevisible(int v)  { this.Rangevisible = v; }

    public   String language = null;                        /* 语言处理 */
		public   String getLanguage() { return this.language; }
		public   void setLanguage(String v)  { this.language = v; }

    /**
     * A separate ordering value, independent of compareTo, which uses id.
     */
    public   int sortid = 0;                                /* 排序 */
		public   int getSortid() { return this.sortid; }
		public   void setSortid(int v)  { this.sortid = v; }

}
