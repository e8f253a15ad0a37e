/*
 * Plain record with an int id and the strings name and moneytype, which start null. Getters and
 * setters wrap the public fields, and compareTo orders by id.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CJifenShopType implements ConvMain.Checkable, Comparable<CJifenShopType>
{
	@Override
	public int compareTo(CJifenShopType o)
	{
		return id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public CJifenShopType()
	{
	}
	
	/**
	 * Copies id and both string references from arg.
	 */
	public CJifenShopType(CJifenShopType arg)
	{
		id = arg.id;
		name = arg.name;
		moneytype = arg.moneytype;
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
	/**
	 * Stored as a string, not an int, and stays null until it is set.
	 */
	public String moneytype = null;
	public String getMoneytype()
	{
		return moneytype;
	}
	public void setMoneytype(String v)
	{
		moneytype = v;
	}

}
