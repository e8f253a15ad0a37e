/*
 * Holds one row pairing an int id with an int mapid, with getters and setters, a copy constructor
 * and ordering by ascending id.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class Cclimbtower implements ConvMain.Checkable, Comparable<Cclimbtower>
{
	@Override
	public int compareTo(Cclimbtower o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}
	
	public Cclimbtower()
	{
		id = 0;
		mapid = 0;
	}
	
	/**
	 * Both fields are ints, so the copy is independent of arg.
	 */
	public Cclimbtower(Cclimbtower arg)
	{
		this.id = arg.id;
		this.mapid = arg.mapid;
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
	public int mapid = 0;
	public int getMapid()
	{
		return this.mapid;
	}
	public void setMapid(int v)
	{
		this.mapid = v;
	}
}
