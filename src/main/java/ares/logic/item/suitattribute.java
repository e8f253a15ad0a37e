package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

/**
 * Holds two int fields, zero by default, with public access and accessors, and implements
 * ConvMain.Checkable with no validation.
 */
public class suitattribute implements ConvMain.Checkable
{
	public suitattribute()
	{
	}

	/**
	 * Copies both ints from the source, so the two objects change independently afterwards.
	 */
	public suitattribute(suitattribute __arg)
	{
		attrtype = __arg.attrtype;
		attrvalue = __arg.attrvalue;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Performs no checks, so any pair of values passes and the map argument is unused.
	 */
	public void checkValid(Map<String, Map<Integer, ? extends Object>> __all__)
	{
	}

	public int attrtype = 0;

	public int getAttrtype()
	{
		return attrtype;
	}

	public void setAttrtype(int __v__)
	{
		attrtype = __v__;
	}
	public int attrvalue = 0;

	public int getAttrvalue()
	{
		return attrvalue;
	}

	public void setAttrvalue(int __v__)
	{
		attrvalue = __v__;
	}
}
