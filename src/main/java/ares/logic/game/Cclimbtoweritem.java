/*
 * Holds one row with an id, name, icon, sort and Openableitem string, each with a getter and
 * setter, ordered by id rather than by sort.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class Cclimbtoweritem implements ConvMain.Checkable, Comparable<Cclimbtoweritem>
{
	@Override
	public int compareTo(Cclimbtoweritem o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}
	
	public Cclimbtoweritem()
	{
		id = 0;
		name = null;
		icon = 0;
		sort = 0;
		Openableitem = null;
	}
	
	/**
	 * All reference fields are immutable Strings, so changing the copy through its setters never
	 * affects arg.
	 */
	public Cclimbtoweritem(Cclimbtoweritem arg)
	{
		this.id = arg.id;
		this.name = arg.name;
		this.icon = arg.icon;
		this.sort = arg.sort;
		this.Openableitem = arg.Openableitem;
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
	public int icon = 0;
	public int getIcon()
	{
		return this.icon;
	}
	public void setIcon(int v)
	{
		this.icon = v;
	}
	public int sort = 0;
	public int getSort()
	{
		return this.sort;
	}
	public void setSort(int v)
	{
		this.sort = v;
	}
	/**
	 * Stored as one raw string; no parsing or splitting happens in this class.
	 */
	public String Openableitem = null;
	public String getOpenableitem()
	{
		return this.Openableitem;
	}
	public void setOpenableitem(String v)
	{
		this.Openableitem = v;
	}
}
