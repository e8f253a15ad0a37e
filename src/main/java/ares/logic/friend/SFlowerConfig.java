/*
 * Holds one row of flower-giving settings keyed by id. Each int field defaults to 0 and each
 * String field to null, and every value is read and written through a plain getter/setter pair.
 * Rows sort in ascending id order through compareTo, and the copy constructor duplicates a row
 * field by field. checkValid accepts every row without looking at the other tables it is given.
 */
package ares.logic.friend;

import java.util.Map;

import mytools.ConvMain;

public class SFlowerConfig implements ConvMain.Checkable, Comparable<SFlowerConfig>{
	/**
	 * Orders rows by the sign of id minus o.id, so ids 3 and 7 give -4 and 3 sorts first; the
	 * result is only correct while that difference fits in an int.
	 */
	public int compareTo(SFlowerConfig o)
	{
	    return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}	
	/**
	 * Sets the same defaults the field initializers already give, so a row built here has every
	 * int at 0 and name and language null.
	 */
	public SFlowerConfig()
	{
		this.id = 0;
		this.name = null;
		this.addfriendship = 0;
		this.addpopularity = 0;
		this.addaffectionate = 0;
		this.popnumber = 0;
		this.sexlimit = 0;
		this.onlinelimit = 0;
		this.friendlimit = 0;
		this.type = 0;
		this.npcid = 0;
		this.npctime = 0;
		this.firstFlowerEffectid = 0;
		this.firsttime = 0;
		this.announceid = 0;
		this.announcemin = 0;
		this.Rangevisible = 0;
		this.language = null;
		this.Integral = 0;
	}

	/**
	 * Copies each field from arg one by one, so the two String fields refer to the same objects as
	 * in arg; a null arg throws NullPointerException on the first read.
	 */
	public SFlowerConfig(SFlowerConfig arg)
	{
		this.id = arg.id;
		this.name = arg.name;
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
		this.announcemin = arg.announcemin;
		this.Rangevisible = arg.Rangevisible;
		this.language = arg.language;
		this.Integral = arg.Integral;
	}
    /**
     * The nested block returns at once, so no cross-table rule is enforced and objs is never read.
     */
    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
    {
		{
			return;
		}
    }
	// id
	public int id = 0; 
	public int getId()
	{
		return this.id;
	}
	public void setId(final int v)
	{
		this.id = v;
	}
	
	// 模板id
	public String name = null; 
	public String getName()
	{
		return this.name;
	}
	public void setName(final String v)
	{
		this.name = v;
	}
	
	// 增加友好度
	public int addfriendship = 0; 
	public int getAddfriendship()
	{
		return this.addfriendship;
	}
	public void setAddfriendship(final int v)
	{
		this.addfriendship = v;
	}
	
	// 增加人气
	public int addpopularity = 0; 
	public int getAddpopularity()
	{
		return this.addpopularity;
	}
	public void setAddpopularity(final int v)
	{
		this.addpopularity = v;
	}
	
	// 增加魅力
	public int addaffectionate = 0; 
	public int getAddaffectionate()
	{
		return this.addaffectionate;
	}
	public void setAddaffectionate(final int v)
	{
		this.addaffectionate = v;
	}
	
	// 人气数
	public int popnumber = 0; 
	public int getPopnumber()
	{
		return this.popnumber;
	}
	public void setPopnumber(final int v)
	{
		this.popnumber = v;
	}
	
	// 赠予对象性别
	public int sexlimit = 0; 
	public int getSexlimit()
	{
		return this.sexlimit;
	}
	public void setSexlimit(final int v)
	{
		this.sexlimit = v;
	}
	
	// 对象在线限定
	public int onlinelimit = 0; 
	public int getOnlinelimit()
	{
		return this.onlinelimit;
	}
	public void setOnlinelimit(final int v)
	{
		this.onlinelimit = v;
	}
	
	// 友好度的对象限定
	public int friendlimit = 0; 
	public int getFriendlimit()
	{
		return this.friendlimit;
	}
	public void setFriendlimit(final int v)
	{
		this.friendlimit = v;
	}
	
	// 不可以赠送给组队成员
	public int type = 0; 
	public int getType()
	{
		return this.type;
	}
	public void setType(final int v)
	{
		this.type = v;
	}
	
	// NPCid
	public int npcid = 0; 
	public int getNpcid()
	{
		return this.npcid;
	}
	public void setNpcid(final int v)
	{
		this.npcid = v;
	}
	
	// NPC警告时间
	public int npctime = 0; 
	public int getNpctime()
	{
		return this.npctime;
	}
	public void setNpctime(final int v)
	{
		this.npctime = v;
	}
	
	// 使用特效id
	public int firstFlowerEffectid = 0; 
	public int getFirstFlowerEffectid()
	{
		return this.firstFlowerEffectid;
	}
	public void setFirstFlowerEffectid(final int v)
	{
		this.firstFlowerEffectid = v;
	}
	
	// 是否首个
	public int firsttime = 0; 
	public int getFirsttime()
	{
		return this.firsttime;
	}
	public void setFirsttime(final int v)
	{
		this.firsttime = v;
	}
	
	// 送花宣言id
	public int announceid = 0; 
	public int getAnnounceid()
	{
		return this.announceid;
	}
	public void setAnnounceid(final int v)
	{
		this.announceid = v;
	}
	
	// 宣言玩法
	public int announcemin = 0; 
	public int getAnnouncemin()
	{
		return this.announcemin;
	}
	public void setAnnouncemin(final int v)
	{
		this.announcemin = v;
	}
	
	// 范围可见
	public int Rangevisible = 0; 
	public int getRangevisible()
	{
		return this.Rangevisible;
	}
	public void setRangevisible(final int v)
	{
		this.Rangevisible = v;
	}
	
	// 语言限制
	public String language = null; 
	public String getLanguage()
	{
		return this.language;
	}
	public void setLanguage(final String v)
	{
		this.language = v;
	}
	
	// 积分
	public int Integral = 0; 
	public int getIntegral()
	{
		return this.Integral;
	}
	public void setIntegral(final int v)
	{
		this.Integral = v;
	}
	
}
