/*
 * Record keyed by an int id, with six more int values, all starting at 0. Objects order by id
 * through compareTo, the copy constructor copies all seven values including id, and checkValid
 * accepts every object.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CAccumulatedSign implements ConvMain.Checkable, Comparable<CAccumulatedSign>
{
	/**
	 * Orders by ascending id using the difference: id 3 against id 7 returns -4, so 3 sorts first,
	 * and equal ids return 0.
	 */
	@Override
	public int compareTo(CAccumulatedSign o)
	{
		return id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public CAccumulatedSign()
	{

	}

	public CAccumulatedSign(CAccumulatedSign arg)
	{


		// id is copied too, so the copy compares as equal to the original under compareTo.
		id			= arg.id			;
		Month			= arg.Month			;
		days			= arg.days			;
		rewardtype			= arg.rewardtype			;
		itemid			= arg.itemid			;
		itemnum			= arg.itemnum			;
		specialDisplay			= arg.specialDisplay			;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{


	}

	public int id	 = 0;
	public int getId(){return id;};
	public void setId(int v){id=v;};
	public int Month	 = 0;
	public int getMonth(){return Month;};
	public void setMonth(int v){Month=v;};
	public int days	 = 0;
	public int getDays(){return days;};
	public void setDays(int v){days=v;};
	public int rewardtype	 = 0;
	public int getRewardtype(){return rewardtype;};
	public void setRewardtype(int v){rewardtype=v;};
	public int itemid	 = 0;
	public int getItemid(){return itemid;};
	public void setItemid(int v){itemid=v;};
	public int itemnum	 = 0;
	public int getItemnum(){return itemnum;};
	public void setItemnum(int v){itemnum=v;};
	public int specialDisplay	 = 0;
	public int getSpecialDisplay(){return specialDisplay;};
	public void setSpecialDisplay(int v){specialDisplay=v;};

}
