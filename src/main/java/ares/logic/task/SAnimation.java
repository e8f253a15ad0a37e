/*
 * Mutable record of two int values, id and danmu, sorted by id through compareTo and copyable
 * through its copy constructor. Its checkValid checks nothing.
 */
package ares.logic.task;

import java.util.Map;

import mytools.ConvMain;

public class SAnimation implements ConvMain.Checkable, Comparable<SAnimation>
{
	@Override
	public int compareTo(SAnimation o)
	{
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public SAnimation()
	{
	}

	/**
	 * Copies both ints, so the new object does not change when arg is changed afterward.
	 */
	public SAnimation(SAnimation arg)
	{
		this.id = arg.id;
		this.danmu = arg.danmu;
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
	public int danmu = 0;
	public int getDanmu()
	{
		return this.danmu;
	}
	public void setDanmu(int v)
	{
		this.danmu = v;
	}
}
