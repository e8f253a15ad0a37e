/*
 * Holds one customized pet row as plain fields with getters and setters, and sorts rows by id
 * through compareTo. checkValid accepts every row. The copy constructor shares the attribute and
 * skills lists with its source rather than copying them.
 */
package ares.logic.pet;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

/**
 * A customized pet, keyed by id and ordered by id: the pet id, its born aptitudes (phyforce,
 * attack, magic, defend, speed in that order) and its skills.
 */
public class SCustomizedPet implements ConvMain.Checkable,Comparable<SCustomizedPet> 
{	
	@Override
	public int compareTo(SCustomizedPet o) 
	{	
		// Sorts by the difference of ids, so id 3 against id 7 gives -4 and 3 comes first.
		return this.id - o.id;
	}
	
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;		
	}

	public SCustomizedPet() 
	{		
	}

	public SCustomizedPet(SCustomizedPet arg) 
	{
		this.id = arg.id;
		this.petid = arg.petid;
		this.attribute = arg.attribute;
		this.skills = arg.skills;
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

	public int	petid	=	0;

	public int getPetid() 
	{
		return	petid	;	
	}

	public void setPetid(int v) 
	{
		this.petid = v;
	}

	/**
	 * Stays null until setAttribute or the copy constructor fills it, as does skills.
	 */
	public ArrayList<Integer>	attribute	;

	public ArrayList<Integer>		getAttribute() 
	{
		return	attribute	;	
	}

	public void setAttribute(ArrayList<Integer> v) 
	{
		this.attribute = v;
	}	

	public ArrayList<Integer>	skills	;

	public ArrayList<Integer>		getSkills() 
	{
		return	skills	;	
	}

	public void setSkills(ArrayList<Integer> v) 
	{
		this.skills = v;
	}	
}
