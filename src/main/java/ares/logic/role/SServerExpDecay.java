/*
 * Holds one configuration row pairing an int id with an int expDecay value; rows compare by
 * ascending id and copies duplicate both fields.
 */
package ares.logic.role;

import java.util.Map;

import mytools.ConvMain;

public class SServerExpDecay implements ConvMain.Checkable, Comparable<SServerExpDecay>
{
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public int compareTo(SServerExpDecay _o_) { return id - _o_.id; }

	public SServerExpDecay()
	{
	}
	public SServerExpDecay(SServerExpDecay arg)
	{
		id = arg.id;
		expDecay = arg.expDecay;
	}
	/**
	 * Empty body: passes for any datas argument, null included.
	 */
	public void checkValid(Map<String,Map<Integer, ? extends Object>>datas)
	{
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

	public int expDecay = 0;
	public int getExpDecay()
	{
		return this.expDecay;
	}

	public void setExpDecay(int v)
	{
		this.expDecay = v;
	}

}
