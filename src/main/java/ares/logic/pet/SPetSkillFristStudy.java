/*
 * Holds a config row of an id and a list of integer skill entries, sorted by id through compareTo.
 */
package ares.logic.pet;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SPetSkillFristStudy implements ConvMain.Checkable,Comparable<SPetSkillFristStudy> 
{	
	@Override
	public int compareTo(SPetSkillFristStudy o) 
	{	
		return this.id - o.id;
	}
	
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;		
	}

	public SPetSkillFristStudy() 
	{		
	}

	public SPetSkillFristStudy(SPetSkillFristStudy arg) 
	{
		this.id = arg.id;
		// Shares the source's skill list instead of copying it, so later edits to one row's list
		// affect the other.
		this.skill = arg.skill;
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
	 * Null until setSkill or the copy constructor assigns it.
	 */
	public ArrayList<Integer>	skill	;

	public ArrayList<Integer>		getSkill() 
	{
		return	skill	;	
	}

	public void setSkill(ArrayList<Integer> v) 
	{
		this.skill = v;
	}	
	

	
}
