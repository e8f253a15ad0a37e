/*
 * Holds an int id with two ints, itemid and itemnum, each with a getter and setter; records sort
 * by ascending id and copy field by field.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CBigTreasureMapBigAward implements ConvMain.Checkable, Comparable<CBigTreasureMapBigAward>
{
	@Override
	public int compareTo(CBigTreasureMapBigAward o)
	{
		// Subtraction gives the order; with ids 1 and 2 the result is -1, so 1 sorts first.
		return 	this.id -o.id;
	}
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}
	public CBigTreasureMapBigAward() {}
	public CBigTreasureMapBigAward(CBigTreasureMapBigAward arg)
	{
		this.id = arg.id;
		this.itemid = arg.itemid;
		this.itemnum = arg.itemnum;
	}
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs)
	{
	}
	public int id = 0;
	public int getId() 
	{
		 return id; 
	}
	public void setId(int v) 
	{
		id =v;
	}
	public int itemid = 0;
	public int getItemid() 
	{
		 return itemid; 
	}
	public void setItemid(int v) 
	{
		itemid =v;
	}
	public int itemnum = 0;
	public int getItemnum() 
	{
		 return itemnum; 
	}
	public void setItemnum(int v) 
	{
		itemnum =v;
	}
}
