/*
 * Mutable pair of String fields, both null by default, exposed directly and through getter and
 * setter pairs, and implementing ConvMain.Checkable.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class addattrlist implements ConvMain.Checkable
{
	public addattrlist()
	{
	}

	/**
	 * Copies both fields from the source; the Strings are shared, which has no effect on either
	 * object because String is immutable.
	 */
	public addattrlist(addattrlist __arg)
	{
		attrid = __arg.attrid;
		attrvalue = __arg.attrvalue;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Empty body: every instance passes, including one whose fields are still null, and the map
	 * argument is never read.
	 */
	public void checkValid(Map<String, Map<Integer, ? extends Object>> __all__)
	{
	}

	public String attrid = null;

	public String getAttrid()
	{
		return attrid;
	}

	public void setAttrid(String __v__)
	{
		attrid = __v__;
	}
	public String attrvalue = null;

	public String getAttrvalue()
	{
		return attrvalue;
	}

	public void setAttrvalue(String __v__)
	{
		attrvalue = __v__;
	}
}
