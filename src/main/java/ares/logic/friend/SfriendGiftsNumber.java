/*
 * Holds one id-keyed row with a lower limit, an upper limit and a per-gift count limit, all int
 * and defaulting to 0. It also has accessors, a copy constructor and an ordering by id.
 */
package ares.logic.friend;

import java.util.Map;

import mytools.ConvMain;

public class SfriendGiftsNumber implements ConvMain.Checkable, Comparable<SfriendGiftsNumber>{
	/**
	 * Negative when this id is smaller, e.g. 1 against 4 gives -3.
	 */
	public int compareTo(SfriendGiftsNumber o)
	{
	    return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}	
	public SfriendGiftsNumber()
	{
		this.id = 0;
		this.lowerLimit = 0;
		this.upperLimit = 0;
		this.numLimit = 0;
	}

	public SfriendGiftsNumber(SfriendGiftsNumber arg)
	{
		this.id = arg.id;
		this.lowerLimit = arg.lowerLimit;
		this.upperLimit = arg.upperLimit;
		this.numLimit = arg.numLimit;
	}
    /**
     * Returns immediately without reading objs, so every row is accepted whatever its three limits
     * hold, including a lowerLimit above upperLimit.
     */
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
	
	// 下限
	public int lowerLimit = 0; 
	public int getLowerLimit()
	{
		return this.lowerLimit;
	}
	public void setLowerLimit(final int v)
	{
		this.lowerLimit = v;
	}
	
	// 上限
	public int upperLimit = 0; 
	public int getUpperLimit()
	{
		return this.upperLimit;
	}
	public void setUpperLimit(final int v)
	{
		this.upperLimit = v;
	}
	
	// 单个礼物赠送上限
	public int numLimit = 0; 
	public int getNumLimit()
	{
		return this.numLimit;
	}
	public void setNumLimit(final int v)
	{
		this.numLimit = v;
	}
	
}
