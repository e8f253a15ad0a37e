/*
 * Holds one row of six int fields and three strings (Icon, Targetname, describe), each with a
 * getter and setter, ordered by id. The default constructor sets the ints to zero and the strings
 * to null, and the copy constructor copies all nine fields. With only primitives and Strings, the
 * copy shares nothing mutable with its source.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CchievementGoal implements ConvMain.Checkable, Comparable<CchievementGoal>
{
	/**
	 * Orders by id only and ignores the sort field, so id 1 with sort 9 still comes before id 2
	 * with sort 0.
	 */
	@Override
	public int compareTo(CchievementGoal o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}
	
	public CchievementGoal()
	{
		id = 0;
		Label = 0;
		Icon = null;
		ButtonParameters = 0;
		Level = 0;
		Targetname = null;
		describe = null;
		reward = 0;
		sort = 0;
	}
	
	public CchievementGoal(CchievementGoal arg)
	{
		this.id = arg.id;
		this.Label = arg.Label;
		this.Icon = arg.Icon;
		this.ButtonParameters = arg.ButtonParameters;
		this.Level = arg.Level;
		this.Targetname = arg.Targetname;
		this.describe = arg.describe;
		this.reward = arg.reward;
		this.sort = arg.sort;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{
		
	}

	public int id = 0;
	public int getId()
	{
		return this.id;
	}
	public void setId(int v)
	{
		this.id = v;
	}
	public int Label = 0;
	public int getLabel()
	{
		return this.Label;
	}
	public void setLabel(int v)
	{
		this.Label = v;
	}
	/**
	 * Icon is a String here, unlike the int Icon field in CZhiyinConfig, so values cannot be moved
	 * between the two types without conversion.
	 */
	public String Icon = null;
	public String getIcon()
	{
		return this.Icon;
	}
	public void setIcon(String v)
	{
		this.Icon = v;
	}
	public int ButtonParameters = 0;
	public int getButtonParameters()
	{
		return this.ButtonParameters;
	}
	public void setButtonParameters(int v)
	{
		this.ButtonParameters = v;
	}
	public int Level = 0;
	public int getLevel()
	{
		return this.Level;
	}
	public void setLevel(int v)
	{
		this.Level = v;
	}
	public String Targetname = null;
	public String getTargetname()
	{
		return this.Targetname;
	}
	public void setTargetname(String v)
	{
		this.Targetname = v;
	}
	public String describe = null;
	public String getDescribe()
	{
		return this.describe;
	}
	public void setDescribe(String v)
	{
		this.describe = v;
	}
	public int reward = 0;
	public int getReward()
	{
		return this.reward;
	}
	public void setReward(int v)
	{
		this.reward = v;
	}
	public int sort = 0;
	public int getSort()
	{
		return this.sort;
	}
	public void setSort(int v)
	{
		this.sort = v;
	}
}
