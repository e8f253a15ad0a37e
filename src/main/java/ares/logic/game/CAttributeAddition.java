/*
 * Holds two Strings, describe and school, and an int sort, each with a getter and setter, plus a
 * field-by-field copy constructor; it has no id and does not implement Comparable.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CAttributeAddition implements ConvMain.Checkable
{
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}
	public CAttributeAddition() {}
	public CAttributeAddition(CAttributeAddition arg)
	{
		this.describe = arg.describe;
		this.sort = arg.sort;
		this.school = arg.school;
	}
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs)
	{
	}
	public String describe = null;
	public String getDescribe()
	{
		return this.describe;
	}
	public void setDescribe(String v)
	{
		this.describe=v;
	}
	/**
	 * Defaults to 0, while both Strings default to null.
	 */
	public int sort = 0;
	public int getSort() 
	{
		 return sort; 
	}
	public void setSort(int v) 
	{
		sort =v;
	}
	public String school = null;
	public String getSchool()
	{
		return this.school;
	}
	public void setSchool(String v)
	{
		this.school=v;
	}
}
