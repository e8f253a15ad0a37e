/*
 * Mutable record of six int values keyed by id, sorted ascending by id through compareTo and
 * duplicated through the copy constructor. Each value is a public field with a matching getter and
 * setter over the same storage, and all start at 0. Its checkValid performs no checks.
 */
package ares.logic.task;

import java.util.Map;

import mytools.ConvMain;

public class SActiveChestConfig implements ConvMain.Checkable, Comparable<SActiveChestConfig>
{
	@Override
	public int compareTo(SActiveChestConfig o)
	{
		// Subtracts the ids: id 10 against id 4 yields 6, which places this record after the
		// other.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public SActiveChestConfig()
	{
	}

	public SActiveChestConfig(SActiveChestConfig arg)
	{
		this.id = arg.id;
		this.activeness = arg.activeness;
		this.rolelevel1 = arg.rolelevel1;
		this.awardid1 = arg.awardid1;
		this.rolelevel2 = arg.rolelevel2;
		this.awardid2 = arg.awardid2;
	}

	/**
	 * The body is empty, so any objs map is accepted and no field is examined.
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
	public int activeness = 0;
	public int getActiveness()
	{
		return this.activeness;
	}
	public void setActiveness(int v)
	{
		this.activeness = v;
	}
	public int rolelevel1 = 0;
	public int getRolelevel1()
	{
		return this.rolelevel1;
	}
	public void setRolelevel1(int v)
	{
		this.rolelevel1 = v;
	}
	public int awardid1 = 0;
	public int getAwardid1()
	{
		return this.awardid1;
	}
	public void setAwardid1(int v)
	{
		this.awardid1 = v;
	}
	public int rolelevel2 = 0;
	public int getRolelevel2()
	{
		return this.rolelevel2;
	}
	public void setRolelevel2(int v)
	{
		this.rolelevel2 = v;
	}
	public int awardid2 = 0;
	public int getAwardid2()
	{
		return this.awardid2;
	}
	public void setAwardid2(int v)
	{
		this.awardid2 = v;
	}
}
