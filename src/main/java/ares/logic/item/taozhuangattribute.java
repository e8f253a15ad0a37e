package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

/**
 * Pair of int fields, zero by default, exposed directly and through accessors, with an empty
 * ConvMain.Checkable check.
 */
public class taozhuangattribute implements ConvMain.Checkable
{
	public taozhuangattribute()
	{
	}

	/**
	 * Copies both ints by value from the source instance.
	 */
	public taozhuangattribute(taozhuangattribute __arg)
	{
		suit = __arg.suit;
		activate = __arg.activate;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	/**
	 * No validation runs, so every instance passes, and the map argument is ignored.
	 */
	public void checkValid(Map<String, Map<Integer, ? extends Object>> __all__)
	{
	}

	public int suit = 0;

	public int getSuit()
	{
		return suit;
	}

	public void setSuit(int __v__)
	{
		suit = __v__;
	}
	public int activate = 0;

	public int getActivate()
	{
		return activate;
	}

	public void setActivate(int __v__)
	{
		activate = __v__;
	}
}
