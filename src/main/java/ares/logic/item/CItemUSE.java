/*
 * Plain record pairing an int id with an int isuse value, both public fields with getters and
 * setters, sorted by id through compareTo.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CItemUSE implements ConvMain.Checkable, Comparable<CItemUSE>
{
	@Override
	public int compareTo(CItemUSE o)
	{
		// Negative when this id is smaller and zero on equal ids, so records with the same id
		// compare as equal.
		return id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public CItemUSE()
	{
	}
	
	public CItemUSE(CItemUSE arg)
	{
		id = arg.id;
		isuse = arg.isuse;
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
	public int isuse = 0;
	public int getIsuse()
	{
		return isuse;
	}
	public void setIsuse(int v)
	{
		isuse = v;
	}

}
