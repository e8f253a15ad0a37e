/*
 * Holds one configuration row pairing an int id with an int experiencePlus amount, with getters,
 * setters, a field-by-field copy constructor and ordering by ascending id.
 */
package ares.logic.role;

import java.util.Map;

import mytools.ConvMain;

    //繁荣度经验

public class SProsperityDegree implements ConvMain.Checkable, Comparable<SProsperityDegree>
{
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public int compareTo(SProsperityDegree _o_) { return id - _o_.id; }

	public SProsperityDegree()
	{
	}
	public SProsperityDegree(SProsperityDegree arg)
	{
		id = arg.id;
		experiencePlus = arg.experiencePlus;
	}
	/**
	 * Empty body, so no validation against the datas map takes place for this row.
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

	public int experiencePlus = 0;
	public int getExperiencePlus()
	{
		return this.experiencePlus;
	}

	public void setExperiencePlus(int v)
	{
		this.experiencePlus = v;
	}

}
