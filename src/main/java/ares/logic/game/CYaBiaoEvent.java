/*
 * Holds one event row of six int fields, each with a getter and setter, ordered by id through
 * compareTo; every field is a primitive, so the copy constructor gives a fully independent object.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CYaBiaoEvent implements ConvMain.Checkable, Comparable<CYaBiaoEvent>
{
	/**
	 * Sorts ascending by id: compared with id 10, an object with id 4 returns -6 and comes first.
	 */
	@Override
	public int compareTo(CYaBiaoEvent o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}
	
	public CYaBiaoEvent()
	{
		id = 0;
		Quality = 0;
		battleid = 0;
		probability = 0;
		Successtips = 0;
		Failtips = 0;
	}
	
	public CYaBiaoEvent(CYaBiaoEvent arg)
	{
		this.id = arg.id;
		this.Quality = arg.Quality;
		this.battleid = arg.battleid;
		this.probability = arg.probability;
		this.Successtips = arg.Successtips;
		this.Failtips = arg.Failtips;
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
	public int Quality = 0;
	public int getQuality()
	{
		return this.Quality;
	}
	public void setQuality(int v)
	{
		this.Quality = v;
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
	/**
	 * Stored exactly as set; nothing in this class limits its range, so any bounds are left to the
	 * code that reads it.
	 */
	public int probability = 0;
	public int getProbability()
	{
		return this.probability;
	}
	public void setProbability(int v)
	{
		this.probability = v;
	}
	public int Successtips = 0;
	public int getSuccesstips()
	{
		return this.Successtips;
	}
	public void setSuccesstips(int v)
	{
		this.Successtips = v;
	}
	public int Failtips = 0;
	public int getFailtips()
	{
		return this.Failtips;
	}
	public void setFailtips(int v)
	{
		this.Failtips = v;
	}
}
