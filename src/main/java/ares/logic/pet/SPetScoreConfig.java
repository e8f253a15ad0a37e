/*
 * Holds one row of pet score settings: an id, an attribute name, an attribute id and a
 * floating-point weight, each with a plain getter and setter. Rows order by id through compareTo,
 * and the copy constructor copies every field from another row.
 */
package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

public class SPetScoreConfig implements ConvMain.Checkable,Comparable<SPetScoreConfig> 
{	
	@Override
	public int compareTo(SPetScoreConfig o) 
	{	
		// Orders rows by ascending id; for ids 3 and 7 this returns -4, so id 3 sorts first.
		return this.id - o.id;
	}
	
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;		
	}

	public SPetScoreConfig() 
	{		
	}

	public SPetScoreConfig(SPetScoreConfig arg) 
	{
		this.id = arg.id;
		this.attribute = arg.attribute;
		this.attributeId = arg.attributeId;
		this.weight = arg.weight;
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

	public String	attribute	=	null;

	public String getAttribute() 
	{
		return	attribute	;	
	}

	public void setAttribute(String v) 
	{
		this.attribute = v;
	}

	public int	attributeId	=	0;

	public int getAttributeId() 
	{
		return	attributeId	;	
	}

	public void setAttributeId(int v) 
	{
		this.attributeId = v;
	}

	public double	weight	=	0;

	public double getWeight() 
	{
		return	weight	;	
	}

	public void setWeight(double v) 
	{
		this.weight = v;
	}	
	

	
}
