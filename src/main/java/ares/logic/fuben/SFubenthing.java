/*
 * Holds one row of SFubenthing data as public fields, each with a getter and setter that read or
 * write it directly. Rows sort by ascending id through compareTo. The copy constructor copies all
 * six fields, and checkValid has an empty body.
 */
package ares.logic.fuben;

import java.util.Map;

import mytools.ConvMain;

public class SFubenthing implements ConvMain.Checkable, Comparable<SFubenthing>
{

	/**
	 * Difference of ids decides order: ids 9 and 9 give 0 and count as equal, while 9 and 1 give
	 * 8, so 1 sorts first.
	 */
	@Override
	public int compareTo(SFubenthing o)
	{
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	
	public SFubenthing()
	{
	}
	
		public SFubenthing(SFubenthing arg)
	{
		
		this.id = arg.id;
		
		this.name = arg.name;
		
		this.type = arg.type;
		
		this.thingcondition = arg.thingcondition;
		
		this.finishsave = arg.finishsave;
		
		this.finishsubsavecount = arg.finishsubsavecount;
		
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
	
	public int type = 0;

	public int getType()
	{
		return type;
	}

	public void setType(int v)
	{
		type = v;
	}		
	
	/**
	 * Kept as raw text; no code in this class parses it, and it stays null until set.
	 */
	public String thingcondition = null;

	public String getThingcondition()
	{
		return thingcondition;
	}

	public void setThingcondition(String v)
	{
		thingcondition = v;
	}		
	
	/**
	 * finishsave and finishsubsavecount are separate ints with no relation enforced; each is 0
	 * until set and accepts any value.
	 */
	public int finishsave = 0;

	public int getFinishsave()
	{
		return finishsave;
	}

	public void setFinishsave(int v)
	{
		finishsave = v;
	}		
	
	public int finishsubsavecount = 0;

	public int getFinishsubsavecount()
	{
		return finishsubsavecount;
	}

	public void setFinishsubsavecount(int v)
	{
		finishsubsavecount = v;
	}		
	
  
}
