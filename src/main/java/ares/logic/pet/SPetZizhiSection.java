/*
 * Holds a config row of four ints, an id, a min, a max and a rare value. It has plain accessors, a
 * copy constructor that copies every field, and ordering by id.
 */
package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

public class SPetZizhiSection implements ConvMain.Checkable,Comparable<SPetZizhiSection> 
{	
	@Override
	public int compareTo(SPetZizhiSection o) 
	{	
		// Returns the id difference; ids 6 and 9 give -3, so id 6 comes first in a sort.
		return this.id - o.id;
	}
	
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;		
	}

	public SPetZizhiSection() 
	{		
	}

	public SPetZizhiSection(SPetZizhiSection arg) 
	{
		this.id = arg.id;
		this.min = arg.min;
		this.max = arg.max;
		this.rare = arg.rare;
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

	public int	min	=	0;

	public int getMin() 
	{
		return	min	;	
	}

	public void setMin(int v) 
	{
		this.min = v;
	}

	public int	max	=	0;

	public int getMax() 
	{
		return	max	;	
	}

	public void setMax(int v) 
	{
		this.max = v;
	}

	public int	rare	=	0;

	public int getRare() 
	{
		return	rare	;	
	}

	public void setRare(int v) 
	{
		this.rare = v;
	}	
	

	
}
