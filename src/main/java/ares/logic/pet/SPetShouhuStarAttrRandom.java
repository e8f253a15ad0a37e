/*
 * Holds a config row made of an id and a list of integer attributes, ordered by id.
 */
package ares.logic.pet;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SPetShouhuStarAttrRandom implements ConvMain.Checkable,Comparable<SPetShouhuStarAttrRandom> 
{	
	@Override
	public int compareTo(SPetShouhuStarAttrRandom o) 
	{	
		return this.id - o.id;
	}
	
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;		
	}

	public SPetShouhuStarAttrRandom() 
	{		
	}

	public SPetShouhuStarAttrRandom(SPetShouhuStarAttrRandom arg) 
	{
		this.id = arg.id;
		// Copies the list reference, not its elements, so the copy and the source share one list
		// and changes through either show in both.
		this.attributes = arg.attributes;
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

	/**
	 * Has no initializer, so it is null until setAttributes or the copy constructor assigns it.
	 */
	public ArrayList<Integer>	attributes	;

	public ArrayList<Integer>		getAttributes() 
	{
		return	attributes	;	
	}

	public void setAttributes(ArrayList<Integer> v) 
	{
		this.attributes = v;
	}	
	

	
}
