/*
 * Plain record pairing an int id with an int exp amount; the fields are public and also reached
 * through getters and setters, and compareTo orders records by id.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CItemaddAtlExp implements ConvMain.Checkable, Comparable<CItemaddAtlExp>
{
	@Override
	public int compareTo(CItemaddAtlExp o)
	{
		return id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public CItemaddAtlExp()
	{
	}
	
	/**
	 * Gives an independent copy because both fields are primitive ints.
	 */
	public CItemaddAtlExp(CItemaddAtlExp arg)
	{
		id = arg.id;
		exp = arg.exp;
	}
	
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
	public int exp = 0;
	public int getExp()
	{
		return exp;
	}
	public void setExp(int v)
	{
		exp = v;
	}

}
