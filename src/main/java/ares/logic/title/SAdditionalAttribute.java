/*
 * Config record that pairs an integer attribute id with a double amount. Where
 * CAdditionalAttribute names the attribute with a string, this record keys it by id.
 */
package ares.logic.title;

import java.util.Map;

import mytools.ConvMain;

/**
 * 属性结构。
 */
public class SAdditionalAttribute implements ConvMain.Checkable
{
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

        /**
         * Empty body, so no record is rejected.
         */
        @Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{
	}

	public SAdditionalAttribute()
	{
	}

	/**
	 * Both fields are primitives, so the copy is fully independent of arg; a null arg throws
	 * NullPointerException.
	 */
	public SAdditionalAttribute(SAdditionalAttribute arg)
	{
                this.attributeid = arg.attributeid;
                this.attributenum = arg.attributenum;
	}

	/**
	 * Zero until set.
	 */
	public int attributeid = 0;

	public int getAttributeid() { return attributeid; }

	public void setAttributeid(int v) { attributeid = v; }

	public double attributenum = 0.0;

	public double getAttributenum() { return attributenum; }

	public void setAttributenum(double v) { attributenum = v; }

}
