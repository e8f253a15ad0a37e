/*
 * Holds one configuration row with an id, two double bounds named floor and top, and an int addsp.
 * The class only stores these values; nothing in it compares any value against floor or top or
 * reads addsp.
 */
package ares.logic.role;

import java.util.Map;

import mytools.ConvMain;

public class SDamageToSp implements ConvMain.Checkable, Comparable<SDamageToSp>
{
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	/**
	 * Ordering uses id only; floor, top and addsp play no part.
	 */
	public int compareTo(SDamageToSp _o_) { return id - _o_.id; }

	public SDamageToSp()
	{
	}
	public SDamageToSp(SDamageToSp arg)
	{
		id = arg.id;
		floor = arg.floor;
		top = arg.top;
		addsp = arg.addsp;
	}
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

	public double floor = 0.0;
	public double getFloor()
	{
		return this.floor;
	}

	public void setFloor(double v)
	{
		this.floor = v;
	}

	public double top = 0.0;
	public double getTop()
	{
		return this.top;
	}

	public void setTop(double v)
	{
		this.top = v;
	}

	public int addsp = 0;
	public int getAddsp()
	{
		return this.addsp;
	}

	public void setAddsp(int v)
	{
		this.addsp = v;
	}

}
