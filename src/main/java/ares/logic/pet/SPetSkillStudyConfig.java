/*
 * Holds a config row of five ints: an id plus normal, rare, comprehendbattlenum and comprehendprop
 * values. Each field has a plain getter and setter, the copy constructor copies all five, and
 * compareTo orders rows by id, so sorted collections keep them in ascending id order.
 */
package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

public class SPetSkillStudyConfig implements ConvMain.Checkable,Comparable<SPetSkillStudyConfig> 
{	
	@Override
	public int compareTo(SPetSkillStudyConfig o) 
	{	
		// Subtracts ids: 8 against 8 gives 0, so two rows with the same id compare as equal, and a
		// sorted set keeps only one of them.
		return this.id - o.id;
	}
	
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;		
	}

	public SPetSkillStudyConfig() 
	{		
	}

	public SPetSkillStudyConfig(SPetSkillStudyConfig arg) 
	{
		this.id = arg.id;
		this.normal = arg.normal;
		this.rare = arg.rare;
		this.comprehendbattlenum = arg.comprehendbattlenum;
		this.comprehendprop = arg.comprehendprop;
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

	public int	normal	=	0;

	public int getNormal() 
	{
		return	normal	;	
	}

	public void setNormal(int v) 
	{
		this.normal = v;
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

	public int	comprehendbattlenum	=	0;

	public int getComprehendbattlenum() 
	{
		return	comprehendbattlenum	;	
	}

	public void setComprehendbattlenum(int v) 
	{
		this.comprehendbattlenum = v;
	}

	public int	comprehendprop	=	0;

	public int getComprehendprop() 
	{
		return	comprehendprop	;	
	}

	public void setComprehendprop(int v) 
	{
		this.comprehendprop = v;
	}	
	

	
}
