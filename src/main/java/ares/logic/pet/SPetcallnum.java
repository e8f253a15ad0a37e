/*
 * Holds a config row of an id, a levelfloor, a leveltop and a callnum, all ints with plain
 * accessors. The copy constructor copies all four fields and compareTo orders rows by id.
 */
package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

public class SPetcallnum implements ConvMain.Checkable,Comparable<SPetcallnum> 
{	
	@Override
	public int compareTo(SPetcallnum o) 
	{	
		// Sorting rows with ids 5, 2 and 9 yields 2, 5, 9, since this returns the id difference.
		return this.id - o.id;
	}
	
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;		
	}

	public SPetcallnum() 
	{		
	}

	public SPetcallnum(SPetcallnum arg) 
	{
		this.id = arg.id;
		this.levelfloor = arg.levelfloor;
		this.leveltop = arg.leveltop;
		this.callnum = arg.callnum;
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

	public int	levelfloor	=	0;

	public int getLevelfloor() 
	{
		return	levelfloor	;	
	}

	public void setLevelfloor(int v) 
	{
		this.levelfloor = v;
	}

	public int	leveltop	=	0;

	public int getLeveltop() 
	{
		return	leveltop	;	
	}

	public void setLeveltop(int v) 
	{
		this.leveltop = v;
	}

	public int	callnum	=	0;

	public int getCallnum() 
	{
		return	callnum	;	
	}

	public void setCallnum(int v) 
	{
		this.callnum = v;
	}	
	

	
}
