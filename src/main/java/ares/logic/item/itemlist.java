package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

/**
 * Two int fields, zero by default, exposed directly and through getter and setter pairs,
 * implementing ConvMain.Checkable with no checks.
 */
public class itemlist implements ConvMain.Checkable
{
	public itemlist()
	{
	}

	/**
	 * Copies both ints by value into the new instance.
	 */
	public itemlist(itemlist __arg)
	{
		consume1 = __arg.consume1;
		consume2 = __arg.consume2;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Empty body: every instance passes, and the map argument is unused.
	 */
	public void checkValid(Map<String, Map<Integer, ? extends Object>> __all__)
	{
	}

	public int consume1 = 0;

	public int getConsume1()
	{
		return consume1;
	}

	public void setConsume1(int __v__)
	{
		consume1 = __v__;
	}
	public int consume2 = 0;

	public int getConsume2()
	{
		return consume2;
	}

	public void setConsume2(int __v__)
	{
		consume2 = __v__;
	}
}
