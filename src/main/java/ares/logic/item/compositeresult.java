package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

/**
 * Holds four int fields, all zero by default, open to direct access and to getter and setter
 * pairs; it implements ConvMain.Checkable but validates nothing.
 */
public class compositeresult implements ConvMain.Checkable
{
	public compositeresult()
	{
	}

	/**
	 * Copies all four ints field by field, so a later change to either object leaves the other one
	 * as it was.
	 */
	public compositeresult(compositeresult __arg)
	{
		result = __arg.result;
		weight = __arg.weight;
		specskill = __arg.specskill;
		extra = __arg.extra;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Empty body, so any combination of values passes, including the default of all zeros; the map
	 * argument is not used.
	 */
	public void checkValid(Map<String, Map<Integer, ? extends Object>> __all__)
	{
	}

	public int result = 0;

	public int getResult()
	{
		return result;
	}

	public void setResult(int __v__)
	{
		result = __v__;
	}
	public int weight = 0;

	public int getWeight()
	{
		return weight;
	}

	public void setWeight(int __v__)
	{
		weight = __v__;
	}
	public int specskill = 0;

	public int getSpecskill()
	{
		return specskill;
	}

	public void setSpecskill(int __v__)
	{
		specskill = __v__;
	}
	public int extra = 0;

	public int getExtra()
	{
		return extra;
	}

	public void setExtra(int __v__)
	{
		extra = __v__;
	}
}
