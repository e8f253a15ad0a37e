/*
 * Holds a shop entry made of an id and a shop name. Instances sort by id, and the copy constructor
 * duplicates both fields. checkValid has an empty body, so any object map passes.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class CTerritoryShop implements ConvMain.Checkable ,Comparable<CTerritoryShop>
{

	@Override
	public int compareTo(CTerritoryShop o)
	{
		// Sorts ascending by id: id 3 against id 7 gives -4, so 3 comes first.
		return id - o.id;
	}
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public CTerritoryShop()
	{
	}

	public CTerritoryShop(CTerritoryShop src)
	{
		id = src.id;
		shopname = src.shopname;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{
	}
	public int id = 0;
	public int getId()
	{
		return id;
	}
	public void setId(int value)
	{
		id = value;
	}

	public String shopname = null;
	public String getShopname()
	{
		return shopname;
	}
	public void setShopname(String value)
	{
		shopname = value;
	}
}
