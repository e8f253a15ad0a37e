/*
 * Holds one config row keyed by id, with type and display values and two prefix strings, each as a
 * public field with a getter and setter. Rows sort by ascending id, and checkValid does nothing
 * with the tables it is given.
 */
package ares.logic.team;

import java.util.Map;

import mytools.ConvMain;

public class CStarnature  implements ConvMain.Checkable,Comparable<CStarnature> 
{ 
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}
	@Override
	public int compareTo(CStarnature o) {
		return this.id - o.id;
	}
	
	public CStarnature()
	{
	}
	
	/**
	 * Copies each of the five fields. The String fields share their values with arg, which is
	 * harmless since String is immutable.
	 */
	public CStarnature(CStarnature arg)
	{
		this.id = arg.id;
		this.type = arg.type;
		this.prefix = arg.prefix;
		this.showType = arg.showType;
		this.prefixBattle = arg.prefixBattle;
	}
	public void checkValid( Map<String, Map<Integer, ? extends Object>> objs) 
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
	public int type = 0;
	public int getType()
	{
		return type;
	}
	public void setType(int v)
	{
		type = v;
	}
	public String prefix = null;
	public String getPrefix()
	{
		return prefix;
	}
	public void setPrefix(String v)
	{
		prefix = v;
	}
	public int showType = 0;
	public int getShowType()
	{
		return showType;
	}
	public void setShowType(int v)
	{
		showType = v;
	}
	public String prefixBattle = null;
	public String getPrefixBattle()
	{
		return prefixBattle;
	}
	public void setPrefixBattle(String v)
	{
		prefixBattle = v;
	}
}
