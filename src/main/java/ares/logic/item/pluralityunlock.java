package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

/**
 * Holds two int fields, zero by default, with public access plus getter and setter pairs; it
 * implements ConvMain.Checkable but checks nothing.
 */
public class pluralityunlock implements ConvMain.Checkable
{
	public pluralityunlock()
	{
	}

	/**
	 * Copies both ints by value, so the new object is independent of its source.
	 */
	public pluralityunlock(pluralityunlock __arg)
	{
		element = __arg.element;
		elementvalue = __arg.elementvalue;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Empty body: every instance passes whatever its values, and the map argument is not read.
	 */
	public void checkValid(Map<String, Map<Integer, ? extends Object>> __all__)
	{
	}

	public int element = 0;

	public int getElement()
	{
		return element;
	}

	public void setElement(int __v__)
	{
		element = __v__;
	}
	public int elementvalue = 0;

	public int getElementvalue()
	{
		return elementvalue;
	}

	public void setElementvalue(int __v__)
	{
		elementvalue = __v__;
	}
}
