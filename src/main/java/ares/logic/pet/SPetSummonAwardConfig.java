/*
 * Holds a config row that ties an id to an item id, an item count, an int weight and a message id.
 * It has plain accessors, a copy constructor over all five fields, and ordering by id.
 */
package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

public class SPetSummonAwardConfig implements ConvMain.Checkable,Comparable<SPetSummonAwardConfig> 
{	
	@Override
	public int compareTo(SPetSummonAwardConfig o) 
	{	
		// Negative when this id is smaller; ids 1 and 12 give -11, so id 1 sorts first.
		return this.id - o.id;
	}
	
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;		
	}

	public SPetSummonAwardConfig() 
	{		
	}

	public SPetSummonAwardConfig(SPetSummonAwardConfig arg) 
	{
		this.id = arg.id;
		this.itemid = arg.itemid;
		this.itemnum = arg.itemnum;
		this.weight = arg.weight;
		this.msgid = arg.msgid;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) 
	{
		
	}

		
	
	public int	id	=	0;

	public int getId() 
	{
		return	id	;	
	}

	public void setId(int v) 
	{
		this.id = v;
	}

	public int	itemid	=	0;

	public int getItemid() 
	{
		return	itemid	;	
	}

	public void setItemid(int v) 
	{
		this.itemid = v;
	}

	public int	itemnum	=	0;

	public int getItemnum() 
	{
		return	itemnum	;	
	}

	public void setItemnum(int v) 
	{
		this.itemnum = v;
	}

	/**
	 * Kept as an int here, while the score config row stores its weight as a double.
	 */
	public int	weight	=	0;

	public int getWeight() 
	{
		return	weight	;	
	}

	public void setWeight(int v) 
	{
		this.weight = v;
	}

	public int	msgid	=	0;

	public int getMsgid() 
	{
		return	msgid	;	
	}

	public void setMsgid(int v) 
	{
		this.msgid = v;
	}	
	

	
}
