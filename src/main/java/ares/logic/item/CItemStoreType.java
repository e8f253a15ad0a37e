/*
 * Plain record with an int id, a name and a level, each exposed as a public field and through a
 * getter and setter pair. Instances sort by id and can be duplicated through the copy constructor.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CItemStoreType implements ConvMain.Checkable, Comparable<CItemStoreType>
{
	@Override
	public int compareTo(CItemStoreType o)
	{
		// Ascending by id: ids 3 and 7 give 3 - 7 = -4, so 3 sorts first.
		return id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public CItemStoreType()
	{
	}
	
	public CItemStoreType(CItemStoreType arg)
	{
		id = arg.id;
		name = arg.name;
		level = arg.level;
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
	public String name = null;
	public String getName()
	{
		return name;
	}
	public void setName(String v)
	{
		name = v;
	}
	public int level = 0;
	public int getLevel()
	{
		return level;
	}
	public void setLevel(int v)
	{
		level = v;
	}

}
