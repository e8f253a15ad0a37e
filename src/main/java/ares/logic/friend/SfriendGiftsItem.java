/*
 * Holds one id-keyed gift row linking an award id, a notice id and an added friend-degree amount,
 * all int and defaulting to 0. Rows compare by ascending id and copy field by field. They always
 * pass checkValid, which returns without reading objs.
 */
package ares.logic.friend;

import java.util.Map;

import mytools.ConvMain;

public class SfriendGiftsItem implements ConvMain.Checkable, Comparable<SfriendGiftsItem>{
	public int compareTo(SfriendGiftsItem o)
	{
	    return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}	
	public SfriendGiftsItem()
	{
		this.id = 0;
		this.awardId = 0;
		this.noticeId = 0;
		this.addFriendDegree = 0;
	}

	/**
	 * Copies all four ints from arg, so later changes to the copy never reach arg; a null arg
	 * throws NullPointerException.
	 */
	public SfriendGiftsItem(SfriendGiftsItem arg)
	{
		this.id = arg.id;
		this.awardId = arg.awardId;
		this.noticeId = arg.noticeId;
		this.addFriendDegree = arg.addFriendDegree;
	}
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
	
	// 礼物奖励
	public int awardId = 0; 
	public int getAwardId()
	{
		return this.awardId;
	}
	public void setAwardId(final int v)
	{
		this.awardId = v;
	}
	
	// 提示
	public int noticeId = 0; 
	public int getNoticeId()
	{
		return this.noticeId;
	}
	public void setNoticeId(final int v)
	{
		this.noticeId = v;
	}
	
	// 好友度增加量
	public int addFriendDegree = 0; 
	public int getAddFriendDegree()
	{
		return this.addFriendDegree;
	}
	public void setAddFriendDegree(final int v)
	{
		this.addFriendDegree = v;
	}
	
}
