package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

/**
 * Two int fields, both zero until set, accessible directly or through getter and setter pairs, and
 * implementing ConvMain.Checkable.
 */
public class suitattrlist implements ConvMain.Checkable
{
	public suitattrlist()
	{
	}

	/**
	 * Value copy of both ints into the new instance.
	 */
	public suitattrlist(suitattrlist __arg)
	{
		attrid = __arg.attrid;
		value = __arg.value;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Empty body: every instance passes regardless of its values.
	 */
	public void checkValid(Map<String, Map<Integer, ? extends Object>> __all__)
	{
	}

	public int attrid = 0;

	public int getAttrid()
	{
		return attrid;
	}

	public void setAttrid(int __v__)
	{
		attrid = __v__;
	}
	public int value = 0;

	public int getValue()
	{
		return value;
	}

	public void setValue(int __v__)
	{
		value = __v__;
	}
}
