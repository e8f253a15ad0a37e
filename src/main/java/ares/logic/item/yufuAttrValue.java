package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

/**
 * Holds two int fields, both zero by default, with public access plus getter and setter pairs; it
 * implements ConvMain.Checkable without checking anything.
 */
public class yufuAttrValue implements ConvMain.Checkable
{
	public yufuAttrValue()
	{
	}

	/**
	 * Copies both ints from the source, so later changes to either object do not reach the other.
	 */
	public yufuAttrValue(yufuAttrValue __arg)
	{
		yufuattrid = __arg.yufuattrid;
		yufuattrparameter = __arg.yufuattrparameter;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Empty body: any pair of values passes, zeros included, and the map argument is never read.
	 */
	public void checkValid(Map<String, Map<Integer, ? extends Object>> __all__)
	{
	}

	public int yufuattrid = 0;

	public int getYufuattrid()
	{
		return yufuattrid;
	}

	public void setYufuattrid(int __v__)
	{
		yufuattrid = __v__;
	}
	public int yufuattrparameter = 0;

	public int getYufuattrparameter()
	{
		return yufuattrparameter;
	}

	public void setYufuattrparameter(int __v__)
	{
		yufuattrparameter = __v__;
	}
}
