package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

/**
 * Extends ItemAttr with two public lists of Integer values, which start null, and adds
 * constructors, accessors and an id-based comparison method.
 */
public class gemItemAttr extends ItemAttr
{
	public ArrayList<Integer> effecttype;
	public ArrayList<Integer> effect;

	/**
	 * Returns this id minus the other id: ids 5 and 3 give 2, and equal ids give 0.
	 */
	public int compareTo(gemItemAttr o)
	{
		return id - o.id;
	}

	/**
	 * Builds from a plain ItemAttr; both lists stay null until they are set.
	 */
	public gemItemAttr(ItemAttr __arg)
	{
		super(__arg);
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public gemItemAttr()
	{
	}

	/**
	 * Copies the base part, then the two list references, so the copy shares the same ArrayList
	 * objects as the source.
	 */
	public gemItemAttr(gemItemAttr __arg)
	{
		super(__arg);
		effecttype = __arg.effecttype;
		effect = __arg.effect;
	}

	/**
	 * Runs only the ItemAttr check; neither list is examined.
	 */
	public void checkValid(Map<String, Map<Integer, ? extends Object>> __all__)
	{
		super.checkValid(__all__);
	}

	public ArrayList<Integer> getEffecttype()
	{
		return effecttype;
	}

	public void setEffecttype(ArrayList<Integer> __v__)
	{
		effecttype = __v__;
	}
	public ArrayList<Integer> getEffect()
	{
		return effect;
	}

	public void setEffect(ArrayList<Integer> __v__)
	{
		effect = __v__;
	}
}
