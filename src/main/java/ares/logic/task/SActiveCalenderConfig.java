/*
 * Mutable record of eight int values and four String values keyed by an integer id. compareTo
 * orders records by id, and the copy constructor duplicates them field by field. Each value is a
 * public field with a getter and setter over the same storage. It implements ConvMain.Checkable,
 * but its checkValid accepts every instance without inspecting anything.
 */
package ares.logic.task;

import java.util.Map;

import mytools.ConvMain;

public class SActiveCalenderConfig implements ConvMain.Checkable, Comparable<SActiveCalenderConfig>
{
	@Override
	public int compareTo(SActiveCalenderConfig o)
	{
		// Returns the difference of the two ids, so the smaller id sorts first: id 3 against id 7
		// gives -4, and equal ids give 0.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public SActiveCalenderConfig()
	{
	}

	/**
	 * Copies every field from arg. The String fields share the same String objects, which cannot
	 * change, so a later setter call on either copy leaves the other untouched. A null arg throws
	 * NullPointerException.
	 */
	public SActiveCalenderConfig(SActiveCalenderConfig arg)
	{
		this.id = arg.id;
		this.level = arg.level;
		this.level2 = arg.level2;
		this.week = arg.week;
		this.totaltimes = arg.totaltimes;
		this.cleartype = arg.cleartype;
		this.livenessReward = arg.livenessReward;
		this.livenessCeiling = arg.livenessCeiling;
		this.Opentime = arg.Opentime;
		this.Closetime = arg.Closetime;
		this.YFExpFormula = arg.YFExpFormula;
		this.YFExpGetBackCost = arg.YFExpGetBackCost;
	}

	/**
	 * Does no checking and ignores objs.
	 */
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
	public int level = 0;
	public int getLevel()
	{
		return this.level;
	}
	public void setLevel(int v)
	{
		this.level = v;
	}
	public int level2 = 0;
	public int getLevel2()
	{
		return this.level2;
	}
	public void setLevel2(int v)
	{
		this.level2 = v;
	}
	/**
	 * The String fields have no initializer and start as null, while the int fields start at 0.
	 */
	public String week;
	public String getWeek()
	{
		return this.week;
	}
	public void setWeek(String v)
	{
		this.week = v;
	}
	public int totaltimes = 0;
	public int getTotaltimes()
	{
		return this.totaltimes;
	}
	public void setTotaltimes(int v)
	{
		this.totaltimes = v;
	}
	public int cleartype = 0;
	public int getCleartype()
	{
		return this.cleartype;
	}
	public void setCleartype(int v)
	{
		this.cleartype = v;
	}
	public int livenessReward = 0;
	public int getLivenessReward()
	{
		return this.livenessReward;
	}
	public void setLivenessReward(int v)
	{
		this.livenessReward = v;
	}
	public int livenessCeiling = 0;
	public int getLivenessCeiling()
	{
		return this.livenessCeiling;
	}
	public void setLivenessCeiling(int v)
	{
		this.livenessCeiling = v;
	}
	public String Opentime;
	public String getOpentime()
	{
		return this.Opentime;
	}
	public void setOpentime(String v)
	{
		this.Opentime = v;
	}
	public String Closetime;
	public String getClosetime()
	{
		return this.Closetime;
	}
	public void setClosetime(String v)
	{
		this.Closetime = v;
	}
	public String YFExpFormula;
	public String getYFExpFormula()
	{
		return this.YFExpFormula;
	}
	public void setYFExpFormula(String v)
	{
		this.YFExpFormula = v;
	}
	public int YFExpGetBackCost = 0;
	public int getYFExpGetBackCost()
	{
		return this.YFExpGetBackCost;
	}
	public void setYFExpGetBackCost(int v)
	{
		this.YFExpGetBackCost = v;
	}
}
