/*
 * Holds one configuration row of an int id and an int maxlevel; nothing in the class checks
 * maxlevel against any range, so it holds whatever is set.
 */
package ares.logic.role;

import java.util.Map;

import mytools.ConvMain;

public class SServerMaxLevelConfig implements ConvMain.Checkable, Comparable<SServerMaxLevelConfig>
{
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	/**
	 * Ascending by id: ids 2 and 5 give -3, so 2 sorts first.
	 */
	public int compareTo(SServerMaxLevelConfig _o_) { return id - _o_.id; }

	public SServerMaxLevelConfig()
	{
	}
	public SServerMaxLevelConfig(SServerMaxLevelConfig arg)
	{
		id = arg.id;
		maxlevel = arg.maxlevel;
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

	public int maxlevel = 0;
	public int getMaxlevel()
	{
		return this.maxlevel;
	}

	public void setMaxlevel(int v)
	{
		this.maxlevel = v;
	}

}
