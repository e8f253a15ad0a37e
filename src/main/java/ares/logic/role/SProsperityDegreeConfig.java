/*
 * Holds one configuration row of an int id and an int open value, stored in public fields that the
 * getters and setters read and write directly.
 */
package ares.logic.role;

import java.util.Map;

import mytools.ConvMain;

public class SProsperityDegreeConfig implements ConvMain.Checkable, Comparable<SProsperityDegreeConfig>
{
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	/**
	 * Ascending by id: ids 10 and 4 give 6, so 4 sorts first.
	 */
	public int compareTo(SProsperityDegreeConfig _o_) { return id - _o_.id; }

	public SProsperityDegreeConfig()
	{
	}
	public SProsperityDegreeConfig(SProsperityDegreeConfig arg)
	{
		id = arg.id;
		open = arg.open;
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

	public int open = 0;
	public int getOpen()
	{
		return this.open;
	}

	public void setOpen(int v)
	{
		this.open = v;
	}

}
