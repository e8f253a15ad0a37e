package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

/**
 * Two int fields, both zero until set, readable and writable directly or through accessors, and
 * implementing ConvMain.Checkable.
 */
public class conextralist implements ConvMain.Checkable
{
	public conextralist()
	{
	}

	/**
	 * Copies both ints by value; the new object is independent of the source after construction.
	 */
	public conextralist(conextralist __arg)
	{
		extraitemid = __arg.extraitemid;
		itemweight = __arg.itemweight;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Performs no check, so every pair of values passes, zeros and negatives included.
	 */
	public void checkValid(Map<String, Map<Integer, ? extends Object>> __all__)
	{
	}

	public int extraitemid = 0;

	public int getExtraitemid()
	{
		return extraitemid;
	}

	public void setExtraitemid(int __v__)
	{
		extraitemid = __v__;
	}
	public int itemweight = 0;

	public int getItemweight()
	{
		return itemweight;
	}

	public void setItemweight(int __v__)
	{
		itemweight = __v__;
	}
}
