/*
 * Holds one role-creation configuration row: an id, an int sex, an int schools value and a list of
 * Integer values in initequip. Rows order by ascending id, and checkValid adds no constraint.
 */
package ares.logic.role;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SCreateRoleConfig implements ConvMain.Checkable, Comparable<SCreateRoleConfig>
{
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public int compareTo(SCreateRoleConfig _o_) { return id - _o_.id; }

	public SCreateRoleConfig()
	{
	}
	public SCreateRoleConfig(SCreateRoleConfig arg)
	{
		id = arg.id;
		sex = arg.sex;
		schools = arg.schools;
		// Copies the initequip list reference, so the copy and arg share one list.
		initequip = arg.initequip;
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

	public int sex = 0;
	public int getSex()
	{
		return this.sex;
	}

	public void setSex(int v)
	{
		this.sex = v;
	}

	public int schools = 0;
	public int getSchools()
	{
		return this.schools;
	}

	public void setSchools(int v)
	{
		this.schools = v;
	}

	/**
	 * Null until set, as it has no initializer.
	 */
	public ArrayList<Integer> initequip;
	public ArrayList<Integer> getInitequip()
	{
		return this.initequip;
	}

	public void setInitequip(ArrayList<Integer> v)
	{
		this.initequip = v;
	}

}
