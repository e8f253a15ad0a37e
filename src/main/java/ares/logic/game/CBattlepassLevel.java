/*
 * Holds an int id, an int exp and two pairs of ints named advanceditemid/advanceditemnum and
 * ordinaryitemid/ordinaryitemnum, each with a getter and setter; records order by ascending id and
 * copy field by field.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CBattlepassLevel implements ConvMain.Checkable, Comparable<CBattlepassLevel>
{
	@Override
	public int compareTo(CBattlepassLevel o)
	{
		// Subtraction sets the order: 20 against 19 gives 1, so 20 sorts after 19; this holds
		// while the difference fits in an int.
		return 	this.id -o.id;
	}
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}
	public CBattlepassLevel() {}
	public CBattlepassLevel(CBattlepassLevel arg)
	{
		// All six fields are ints, so the copy shares nothing with arg.
		this.id = arg.id;
		this.exp = arg.exp;
		this.advanceditemid = arg.advanceditemid;
		this.advanceditemnum = arg.advanceditemnum;
		this.ordinaryitemid = arg.ordinaryitemid;
		this.ordinaryitemnum = arg.ordinaryitemnum;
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
	public int exp = 0;
	public int getExp() 
	{
		 return exp; 
	}
	public void setExp(int v) 
	{
		exp =v;
	}
	public int advanceditemid = 0;
	public int getAdvanceditemid() 
	{
		 return advanceditemid; 
	}
	public void setAdvanceditemid(int v) 
	{
		advanceditemid =v;
	}
	public int advanceditemnum = 0;
	public int getAdvanceditemnum() 
	{
		 return advanceditemnum; 
	}
	public void setAdvanceditemnum(int v) 
	{
		advanceditemnum =v;
	}
	public int ordinaryitemid = 0;
	public int getOrdinaryitemid() 
	{
		 return ordinaryitemid; 
	}
	public void setOrdinaryitemid(int v) 
	{
		ordinaryitemid =v;
	}
	public int ordinaryitemnum = 0;
	public int getOrdinaryitemnum() 
	{
		 return ordinaryitemnum; 
	}
	public void setOrdinaryitemnum(int v) 
	{
		ordinaryitemnum =v;
	}
}
