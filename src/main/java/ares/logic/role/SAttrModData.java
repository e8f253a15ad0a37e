/*
 * Holds one configuration row: an int id and a list of twoproperties entries, sorted by ascending
 * id.
 */
package ares.logic.role;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SAttrModData implements ConvMain.Checkable, Comparable<SAttrModData>
{
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public int compareTo(SAttrModData _o_) { return id - _o_.id; }

	public SAttrModData()
	{
	}
	public SAttrModData(SAttrModData arg)
	{
		id = arg.id;
		// Shares the list reference with arg, so changes to that list show through both objects.
		properties = arg.properties;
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
	 * No initializer: null until set or copied.
	 */
	public ArrayList<twoproperties> properties;
	public ArrayList<twoproperties> getProperties()
	{
		return this.properties;
	}

	public void setProperties(ArrayList<twoproperties> v)
	{
		this.properties = v;
	}

}
