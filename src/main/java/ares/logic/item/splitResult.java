package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

/**
 * Pair of int fields, defaulting to zero and exposed directly and through getter and setter pairs,
 * with an empty ConvMain.Checkable check.
 */
public class splitResult implements ConvMain.Checkable
{
	public splitResult()
	{
	}

	/**
	 * Copies both ints by value from the source.
	 */
	public splitResult(splitResult __arg)
	{
		itemsid = __arg.itemsid;
		itemscnt = __arg.itemscnt;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Empty body: every instance passes, zero and negative values included.
	 */
	public void checkValid(Map<String, Map<Integer, ? extends Object>> __all__)
	{
	}

	public int itemsid = 0;

	public int getItemsid()
	{
		return itemsid;
	}

	public void setItemsid(int __v__)
	{
		itemsid = __v__;
	}
	public int itemscnt = 0;

	public int getItemscnt()
	{
		return itemscnt;
	}

	public void setItemscnt(int __v__)
	{
		itemscnt = __v__;
	}
}
