/*
 * Holds a config row linking an id, a star count and an attribute id to a double attribute value.
 * It has plain accessors, a copy constructor that copies each field, and ordering by id.
 */
package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

public class SPetShouhuStarstoAttr implements ConvMain.Checkable,Comparable<SPetShouhuStarstoAttr> 
{	
	@Override
	public int compareTo(SPetShouhuStarstoAttr o) 
	{	
		// Ascending by id; ids 2 and 5 yield -3, so id 2 sorts before id 5.
		return this.id - o.id;
	}
	
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;		
	}

	public SPetShouhuStarstoAttr() 
	{		
	}

	public SPetShouhuStarstoAttr(SPetShouhuStarstoAttr arg) 
	{
		this.id = arg.id;
		this.starnum = arg.starnum;
		this.attrid = arg.attrid;
		this.attrvalue = arg.attrvalue;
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

	public int	starnum	=	0;

	public int getStarnum() 
	{
		return	starnum	;	
	}

	public void setStarnum(int v) 
	{
		this.starnum = v;
	}

	public int	attrid	=	0;

	public int getAttrid() 
	{
		return	attrid	;	
	}

	public void setAttrid(int v) 
	{
		this.attrid = v;
	}

	/**
	 * Stored as a double, unlike the int fields, so fractional values are kept.
	 */
	public double	attrvalue	=	0;

	public double getAttrvalue() 
	{
		return	attrvalue	;	
	}

	public void setAttrvalue(double v) 
	{
		this.attrvalue = v;
	}	
	

	
}
