/*
 * Holds a config row of three ints, an id, attributenum and attributelib, with plain accessors. A
 * copy constructor copies all three fields, and rows order by id.
 */
package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

public class SPetShouhuStarAttr implements ConvMain.Checkable,Comparable<SPetShouhuStarAttr> 
{	
	@Override
	public int compareTo(SPetShouhuStarAttr o) 
	{	
		// Returns the id difference, so a negative result puts this row first; ids 10 and 4 give
		// 6, placing 4 ahead.
		return this.id - o.id;
	}
	
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;		
	}

	public SPetShouhuStarAttr() 
	{		
	}

	public SPetShouhuStarAttr(SPetShouhuStarAttr arg) 
	{
		this.id = arg.id;
		this.attributenum = arg.attributenum;
		this.attributelib = arg.attributelib;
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

	public int	attributenum	=	0;

	public int getAttributenum() 
	{
		return	attributenum	;	
	}

	public void setAttributenum(int v) 
	{
		this.attributenum = v;
	}

	public int	attributelib	=	0;

	public int getAttributelib() 
	{
		return	attributelib	;	
	}

	public void setAttributelib(int v) 
	{
		this.attributelib = v;
	}	
	

	
}
