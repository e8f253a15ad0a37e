/*
 * Mutable record of five int values keyed by id, sorted by id and copied field by field. Every
 * value is a public field with a getter and setter and starts at 0. checkValid does nothing.
 */
package ares.logic.task;

import java.util.Map;

import mytools.ConvMain;

public class SFirstanimationcontrol implements ConvMain.Checkable, Comparable<SFirstanimationcontrol>
{
	@Override
	public int compareTo(SFirstanimationcontrol o)
	{
		// Orders by id only: the other four fields never affect the result, so records that differ
		// only in schoolid compare as 0 when their ids match.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public SFirstanimationcontrol()
	{
	}

	/**
	 * All five fields are copied, so the copy compares as 0 against arg.
	 */
	public SFirstanimationcontrol(SFirstanimationcontrol arg)
	{
		this.id = arg.id;
		this.schoolid = arg.schoolid;
		this.firstanimationid = arg.firstanimationid;
		this.battleid = arg.battleid;
		this.secondanimationid = arg.secondanimationid;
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
	public int schoolid = 0;
	public int getSchoolid()
	{
		return this.schoolid;
	}
	public void setSchoolid(int v)
	{
		this.schoolid = v;
	}
	public int firstanimationid = 0;
	public int getFirstanimationid()
	{
		return this.firstanimationid;
	}
	public void setFirstanimationid(int v)
	{
		this.firstanimationid = v;
	}
	public int battleid = 0;
	public int getBattleid()
	{
		return this.battleid;
	}
	public void setBattleid(int v)
	{
		this.battleid = v;
	}
	public int secondanimationid = 0;
	public int getSecondanimationid()
	{
		return this.secondanimationid;
	}
	public void setSecondanimationid(int v)
	{
		this.secondanimationid = v;
	}
}
