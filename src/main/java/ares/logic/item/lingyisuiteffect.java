package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

/**
 * Pair of int fields, both zero until set, accessible directly or through accessors, and
 * implementing ConvMain.Checkable without any checking.
 */
public class lingyisuiteffect implements ConvMain.Checkable
{
	public lingyisuiteffect()
	{
	}

	/**
	 * Copies both ints from the source, so later edits to either object stay separate.
	 */
	public lingyisuiteffect(lingyisuiteffect __arg)
	{
		attrtype1 = __arg.attrtype1;
		attrvalue1 = __arg.attrvalue1;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Performs no validation, so any pair of values passes, the default zeros included.
	 */
	public void checkValid(Map<String, Map<Integer, ? extends Object>> __all__)
	{
	}

	public int attrtype1 = 0;

	public int getAttrtype1()
	{
		return attrtype1;
	}

	public void setAttrtype1(int __v__)
	{
		attrtype1 = __v__;
	}
	public int attrvalue1 = 0;

	public int getAttrvalue1()
	{
		return attrvalue1;
	}

	public void setAttrvalue1(int __v__)
	{
		attrvalue1 = __v__;
	}
}
