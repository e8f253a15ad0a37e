/*
 * Holds an int id, two Strings and two ints, including sortingid, each with a getter and setter;
 * records order by ascending id and copy field by field.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CBattlePassCard implements ConvMain.Checkable, Comparable<CBattlePassCard>
{
	@Override
	public int compareTo(CBattlePassCard o)
	{
		// Uses id, not sortingid: ids 3 and 1 with sortingid 1 and 3 still put id 1 first.
		return 	this.id -o.id;
	}
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}
	public CBattlePassCard() {}
	public CBattlePassCard(CBattlePassCard arg)
	{
		this.id = arg.id;
		this.name = arg.name;
		this.privilegesdetails = arg.privilegesdetails;
		this.openpacks = arg.openpacks;
		this.sortingid = arg.sortingid;
	}
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs)
	{
	}
	public int id = 0;
	public int getId() 
	{
		 return id; 
	}
	public void setId(int v) 
	{
		id =v;
	}
	public String name = null;
	public String getName()
	{
		return this.name;
	}
	public void setName(String v)
	{
		this.name=v;
	}
	/**
	 * Null until set, like name; the copy constructor carries either value over as is.
	 */
	public String privilegesdetails = null;
	public String getPrivilegesdetails()
	{
		return this.privilegesdetails;
	}
	public void setPrivilegesdetails(String v)
	{
		this.privilegesdetails=v;
	}
	public int openpacks = 0;
	public int getOpenpacks() 
	{
		 return openpacks; 
	}
	public void setOpenpacks(int v) 
	{
		openpacks =v;
	}
	public int sortingid = 0;
	public int getSortingid() 
	{
		 return sortingid; 
	}
	public void setSortingid(int v) 
	{
		sortingid =v;
	}
}
