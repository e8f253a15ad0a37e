/*
 * Config record that pairs an id with an actiontime value. Records sort by id, a copy constructor
 * copies both fields, and checkValid does no checks.
 */
package ares.logic.skill;

import java.util.Map;

import mytools.ConvMain;

public class SActionTime implements ConvMain.Checkable, Comparable<SActionTime>
{
	@Override
	public int compareTo(SActionTime o)
	{
		// Sorts by id in ascending order by subtracting the two ids.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SActionTime()
	{
	}

	/**
	 * Copies both fields from arg into a new record.
	 */
	public SActionTime(SActionTime arg)
	{
		this.id = arg.id;
		this.actiontime = arg.actiontime;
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

	public int actiontime = 0;

	public int getActiontime()
	{
		return this.actiontime;
	}

	public void setActiontime(int v)
	{
		this.actiontime = v;
	}

}
