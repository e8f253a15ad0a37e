/*
 * Holds one row of SFubennpcservice data, with id, name, friststate and a changestate list, all
 * behind direct getters and setters. Rows sort by ascending id, and checkValid is empty.
 */
package ares.logic.fuben;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SFubennpcservice implements ConvMain.Checkable, Comparable<SFubennpcservice>
{

	/**
	 * Ascending by id: ids 2 and 5 give -3, so id 2 sorts first.
	 */
	@Override
	public int compareTo(SFubennpcservice o)
	{
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	
	public SFubennpcservice()
	{
	}
	
		/**
		 * Assignment copy, so both rows share the same changestate ArrayList, and edits through
		 * one appear in the other.
		 */
		public SFubennpcservice(SFubennpcservice arg)
	{
		
		this.id = arg.id;
		
		this.name = arg.name;
		
		this.friststate = arg.friststate;
		
		this.changestate = arg.changestate;
		
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{	  

	}

	public int id = 0;

	public int getId()
	{
		return id;
	}

	public void setId(int v)
	{
		id = v;
	}		
	
	public String name = null;

	public String getName()
	{
		return name;
	}

	public void setName(String v)
	{
		name = v;
	}		
	
	public int friststate = 0;

	public int getFriststate()
	{
		return friststate;
	}

	public void setFriststate(int v)
	{
		friststate = v;
	}		
	
	/**
	 * Null until set, so iterating it before then throws NullPointerException.
	 */
	public ArrayList<String> changestate = null;

	public ArrayList<String> getChangestate()
	{
		return changestate;
	}

	public void setChangestate(ArrayList<String> v)
	{
		changestate = v;
	}		
	
  
}
