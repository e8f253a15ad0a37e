/*
 * Stores one row with an id and a filter string, exposed both as public fields and through getters
 * and setters.
 */
package ares.logic.login;

import java.util.Map;

import mytools.ConvMain;

public class SAdfiltering implements ConvMain.Checkable, Comparable<SAdfiltering>
{
	@Override
	public int compareTo(SAdfiltering o)
	{
		return id - o.id;
	}

	static class NeedId extends RuntimeException { private static final long serialVersionUID = 1L; }

	public SAdfiltering() {}

	public SAdfiltering(SAdfiltering arg)
	{
		id = arg.id;
		filter = arg.filter;
	}

	/**
	 * Performs no checks, so the objs map of other tables is ignored and no row is rejected.
	 */
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{
	}

	// id
	public int id = (0);

	public int getId()
	{
		return id;
	}

	public void setId(int v)
	{
		this.id = v;
	}

	public String filter = (null);

	public String getFilter()
	{
		return filter;
	}

	public void setFilter(String v)
	{
		this.filter = v;
	}

}
