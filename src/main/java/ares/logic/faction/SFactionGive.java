/*
 * Holds one configuration row of four int fields, an id and three values, each defaulting to 0
 * with a getter and setter. Rows sort by ascending id, and the copy constructor duplicates all
 * four values.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class SFactionGive implements ConvMain.Checkable, Comparable<SFactionGive>
{
	/**
	 * Returns the id difference, so the lower id sorts first.
	 */
	public int compareTo(SFactionGive o)
	{
		return id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public SFactionGive()
	{
	}

	public SFactionGive(SFactionGive arg)
	{
		this.id = arg.id;
		this.type = arg.type;
		this.num = arg.num;
		this.award = arg.award;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{
		// TODO 检查外键设置的正确性。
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

	public int type = 0;
	/**
	 * Returns the row's own type field; this class is not a message, so the value is not a
	 * protocol number.
	 */
	public int getType()
	{
		return this.type;
	}
	public void setType(int v)
	{
		this.type = v;
	}

	public int num = 0;
	public int getNum()
	{
		return this.num;
	}
	public void setNum(int v)
	{
		this.num = v;
	}

	public int award = 0;
	public int getAward()
	{
		return this.award;
	}
	public void setAward(int v)
	{
		this.award = v;
	}

}
