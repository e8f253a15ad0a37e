/*
 * Holds a config row of an id and a list of starAttrs entries, ordered by ascending id through
 * compareTo.
 */
package ares.logic.pet;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SPetShouhuStarsSuit implements ConvMain.Checkable,Comparable<SPetShouhuStarsSuit> 
{	
	@Override
	public int compareTo(SPetShouhuStarsSuit o) 
	{	
		return this.id - o.id;
	}
	
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;		
	}

	public SPetShouhuStarsSuit() 
	{		
	}

	public SPetShouhuStarsSuit(SPetShouhuStarsSuit arg) 
	{
		this.id = arg.id;
		// Assigns the same list object, so both rows share the starAttrs list rather than holding
		// separate copies.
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
	 * Left null by the default constructor; code reading it must allow for that.
	 */
	public ArrayList<starAttrs>	attributes	;

	public ArrayList<starAttrs>		getAttributes() 
	{
		return	attributes	;	
	}

	public void setAttributes(ArrayList<starAttrs> v) 
	{
		this.attributes = v;
	}	
	

	
}
