/*
 * Holds one configuration row: an int id and a list of RideUnlockConsume entries in consume,
 * ordered by ascending id.
 */
package ares.logic.role;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SRideUnlockConsume implements ConvMain.Checkable, Comparable<SRideUnlockConsume>
{
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public int compareTo(SRideUnlockConsume _o_) { return id - _o_.id; }

	public SRideUnlockConsume()
	{
	}
	public SRideUnlockConsume(SRideUnlockConsume arg)
	{
		id = arg.id;
		// The copy shares the same consume list with arg; elements are not duplicated.
		consume = arg.consume;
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

	/**
	 * Starts null; getConsume returns null until setConsume or the copy constructor assigns it.
	 */
	public ArrayList<RideUnlockConsume> consume;
	public ArrayList<RideUnlockConsume> getConsume()
	{
		return this.consume;
	}

	public void setConsume(ArrayList<RideUnlockConsume> v)
	{
		this.consume = v;
	}

}
