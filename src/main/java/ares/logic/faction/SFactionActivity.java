/*
 * Holds one configuration row: an int id, a double base value and three more int fields, all
 * defaulting to 0 with a getter and setter each. Rows sort by ascending id, and the copy
 * constructor duplicates every value.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class SFactionActivity implements ConvMain.Checkable, Comparable<SFactionActivity>
{
	/**
	 * Returns the id difference, e.g. 2 against 5 gives -3, so the lower id sorts first.
	 */
	public int compareTo(SFactionActivity o)
	{
		return id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public SFactionActivity()
	{
	}

	/**
	 * All fields are primitives, so the copy is independent of arg.
	 */
	public SFactionActivity(SFactionActivity arg)
	{
		this.id = arg.id;
		this.base = arg.base;
		this.multiple = arg.multiple;
		this.maxLimit = arg.maxLimit;
		this.modify = arg.modify;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{
		// TODO 检查外键设置的正确性。
	}

	public int id = 0;
	public int getId()
	{
		return this.id;
	}
	public void setId(int v)
	{
		this.id = v;
	}

	/**
	 * The only floating-point field in the row; the other values are whole numbers.
	 */
	public double base = 0;
	public double getBase()
	{
		return this.base;
	}
	public void setBase(double v)
	{
		this.base = v;
	}

	public int multiple = 0;
	public int getMultiple()
	{
		return this.multiple;
	}
	public void setMultiple(int v)
	{
		this.multiple = v;
	}

	public int maxLimit = 0;
	public int getMaxLimit()
	{
		return this.maxLimit;
	}
	public void setMaxLimit(int v)
	{
		this.maxLimit = v;
	}

	public int modify = 0;
	public int getModify()
	{
		return this.modify;
	}
	public void setModify(int v)
	{
		this.modify = v;
	}

}
