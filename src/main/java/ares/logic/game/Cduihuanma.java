/*
 * Holds one row of an int id and a name string, with getters, setters, a copy constructor and
 * ordering by ascending id.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class Cduihuanma implements ConvMain.Checkable, Comparable<Cduihuanma>
{
	@Override
	public int compareTo(Cduihuanma o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}
	
	public Cduihuanma()
	{
		id = 0;
		name = null;
	}
	
	/**
	 * With only an int and an immutable String, the copy shares nothing mutable with arg.
	 */
	public Cduihuanma(Cduihuanma arg)
	{
		this.id = arg.id;
		this.name = arg.name;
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
	public String name = null;
	public String getName()
	{
		return this.name;
	}
	public void setName(String v)
	{
		this.name = v;
	}
}
