/*
 * Plain record of five int fields: id, itemid, goodstype, sortnum and information, each public
 * with a getter and setter. compareTo sorts by id, while the copy constructor duplicates every
 * field.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CJifenShop implements ConvMain.Checkable, Comparable<CJifenShop>
{
	@Override
	public int compareTo(CJifenShop o)
	{
		// Sorts by id alone, not by sortnum; id 2 against id 9 yields -7, placing id 2 ahead.
		return id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public CJifenShop()
	{
	}
	
	public CJifenShop(CJifenShop arg)
	{
		id = arg.id;
		itemid = arg.itemid;
		goodstype = arg.goodstype;
		sortnum = arg.sortnum;
		information = arg.information;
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
	public int itemid = 0;
	public int getItemid()
	{
		return itemid;
	}
	public void setItemid(int v)
	{
		itemid = v;
	}
	public int goodstype = 0;
	public int getGoodstype()
	{
		return goodstype;
	}
	public void setGoodstype(int v)
	{
		goodstype = v;
	}
	/**
	 * Held as a plain int here; nothing in this class uses it for ordering.
	 */
	public int sortnum = 0;
	public int getSortnum()
	{
		return sortnum;
	}
	public void setSortnum(int v)
	{
		sortnum = v;
	}
	public int information = 0;
	public int getInformation()
	{
		return information;
	}
	public void setInformation(int v)
	{
		information = v;
	}

}
