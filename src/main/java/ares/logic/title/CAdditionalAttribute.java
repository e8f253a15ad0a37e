/*
 * Config record that pairs an attribute name with a double amount. It implements
 * ConvMain.Checkable with an empty checkValid, and has a copy constructor.
 */
package ares.logic.title;

import java.util.Map;

import mytools.ConvMain;

/**
 * 属性结构。
 */
public class CAdditionalAttribute implements ConvMain.Checkable
{
	/**
	 * Nested unchecked exception, so it can be thrown from checkValid without a throws clause.
	 */
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

        /**
         * Empty body, so every record passes.
         */
        @Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{
	}

	public CAdditionalAttribute()
	{
	}

	/**
	 * Copies both fields; the name String reference is shared, which is harmless because String is
	 * immutable.
	 */
	public CAdditionalAttribute(CAdditionalAttribute arg)
	{
                this.attributename = arg.attributename;
                this.attributenum = arg.attributenum;
	}

	/**
	 * Null until set.
	 */
	public String attributename = null;

	public String getAttributename() { return attributename; }

	public void setAttributename(String v) { attributename = v; }

	/**
	 * Defaults to 0.0 until set.
	 */
	public double attributenum = 0.0;

	public double getAttributenum() { return attributenum; }

	public void setAttributenum(double v) { attributenum = v; }

}
