package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

/**
 * Three int fields, all zero by default, exposed directly and through getter and setter pairs, and
 * implementing ConvMain.Checkable.
 */
public class zhenyushouattr implements ConvMain.Checkable
{
	public zhenyushouattr()
	{
	}

	/**
	 * Copies all three ints by value, so the copy and the source share no state afterwards.
	 */
	public zhenyushouattr(zhenyushouattr __arg)
	{
		attrid = __arg.attrid;
		attrvaluemin = __arg.attrvaluemin;
		attrvaluemax = __arg.attrvaluemax;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Empty body: every instance passes whatever its three values, and the map argument is not
	 * used.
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
	public int attrvaluemin = 0;

	public int getAttrvaluemin()
	{
		return attrvaluemin;
	}

	public void setAttrvaluemin(int __v__)
	{
		attrvaluemin = __v__;
	}
	public int attrvaluemax = 0;

	public int getAttrvaluemax()
	{
		return attrvaluemax;
	}

	public void setAttrvaluemax(int __v__)
	{
		attrvaluemax = __v__;
	}
}
