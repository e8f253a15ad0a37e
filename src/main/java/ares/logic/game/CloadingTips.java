/*
 * Holds one row of an int id and a tips string, with accessors, a copy constructor and ordering by
 * ascending id.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CloadingTips implements ConvMain.Checkable, Comparable<CloadingTips>
{
	@Override
	public int compareTo(CloadingTips o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}
	
	public CloadingTips()
	{
		id = 0;
		tips = null;
	}
	
	public CloadingTips(CloadingTips arg)
	{
		this.id = arg.id;
		this.tips = arg.tips;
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
	/**
	 * Starts null from both the initializer and the default constructor, so callers must allow for
	 * a missing string until setTips runs.
	 */
	public String tips = null;
	public String getTips()
	{
		return this.tips;
	}
	public void setTips(String v)
	{
		this.tips = v;
	}
}
