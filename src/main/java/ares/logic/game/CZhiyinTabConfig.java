/*
 * Holds one row of an int id and a stringname string, with getters and setters, ordered by
 * ascending id.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CZhiyinTabConfig implements ConvMain.Checkable, Comparable<CZhiyinTabConfig>
{
	@Override
	public int compareTo(CZhiyinTabConfig o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}
	
	public CZhiyinTabConfig()
	{
		id = 0;
		stringname = null;
	}
	
	/**
	 * Both fields are an int and an immutable String, so the copy is fully independent of arg.
	 */
	public CZhiyinTabConfig(CZhiyinTabConfig arg)
	{
		this.id = arg.id;
		this.stringname = arg.stringname;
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
	public String stringname = null;
	public String getStringname()
	{
		return this.stringname;
	}
	public void setStringname(String v)
	{
		this.stringname = v;
	}
}
