/*
 * Plain record holding an int id plus name and weapon strings, readable both as public fields and
 * through getters and setters, ordered by id and copyable field by field.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CItemType implements ConvMain.Checkable, Comparable<CItemType>
{
	@Override
	public int compareTo(CItemType o)
	{
		return id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public CItemType()
	{
	}
	
	/**
	 * Copies all three fields; the string fields point at the same String objects as arg.
	 */
	public CItemType(CItemType arg)
	{
		id = arg.id;
		name = arg.name;
		weapon = arg.weapon;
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
	public String weapon = null;
	public String getWeapon()
	{
		return weapon;
	}
	public void setWeapon(String v)
	{
		weapon = v;
	}

}
