package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

/**
 * Holds an attribute id and an int attribute value, with plain accessors and a copy constructor;
 * unlike the sibling rows it has no id field and no ordering.
 */
public class SPetSpeed implements ConvMain.Checkable
{	
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;		
	}

	public SPetSpeed() 
	{		
	}

	public SPetSpeed(SPetSpeed arg) 
	{
		// Copies both ints, giving an independent row.
		this.attrid = arg.attrid;
		this.attrvalue = arg.attrvalue;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) 
	{
		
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

	public int	attrvalue	=	0;

	public int getAttrvalue() 
	{
		return	attrvalue	;	
	}

	public void setAttrvalue(int v) 
	{
		this.attrvalue = v;
	}	
	

	
}
