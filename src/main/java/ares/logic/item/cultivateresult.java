package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

/**
 * Three int fields, defaulting to zero and exposed directly and through getter and setter pairs,
 * with an empty ConvMain.Checkable check.
 */
public class cultivateresult implements ConvMain.Checkable
{
	public cultivateresult()
	{
	}

	/**
	 * Value copy of all three ints; afterwards the copy and the source change independently of
	 * each other.
	 */
	public cultivateresult(cultivateresult __arg)
	{
		result = __arg.result;
		weight = __arg.weight;
		extra = __arg.extra;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Empty body: any instance passes, whatever its three values, and the map argument is ignored.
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
