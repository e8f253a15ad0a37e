/*
 * Holds one id-keyed row with an add amount and a limit amount, both defaulting to 0. It has
 * getters and setters, a field-by-field copy constructor, and a checkValid that accepts every row.
 */
package ares.logic.friend;

import java.util.Map;

import mytools.ConvMain;

public class SfriendDegrees implements ConvMain.Checkable, Comparable<SfriendDegrees>{
	/**
	 * Sorts ascending by id using id minus o.id, so ids 5 and 2 give 3.
	 */
	public int compareTo(SfriendDegrees o)
	{
	    return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}	
	public SfriendDegrees()
	{
		this.id = 0;
		this.add = 0;
		this.limit = 0;
	}

	public SfriendDegrees(SfriendDegrees arg)
	{
		this.id = arg.id;
		this.add = arg.add;
		this.limit = arg.limit;
	}
    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
    {
		{
			return;
		}
    }
	// id
	public int id = 0; 
	public int getId()
	{
		return this.id;
	}
	public void setId(final int v)
	{
		this.id = v;
	}
	
	// 增加量
	public int add = 0; 
	public int getAdd()
	{
		return this.add;
	}
	public void setAdd(final int v)
	{
		this.add = v;
	}
	
	// 上限量
	public int limit = 0; 
	public int getLimit()
	{
		return this.limit;
	}
	public void setLimit(final int v)
	{
		this.limit = v;
	}
	
}
