/*
 * Holds an int id, two Strings name and des, and an int roleicon, each with a getter and setter;
 * records sort by ascending id and copy field by field.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CCampReward implements ConvMain.Checkable, Comparable<CCampReward>
{
	@Override
	public int compareTo(CCampReward o)
	{
		// Ascending id by subtraction; the sign holds only while the difference fits in an int,
		// e.g. 0 against -5 gives 5.
		return 	this.id -o.id;
	}
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}
	public CCampReward() {}
	public CCampReward(CCampReward arg)
	{
		this.id = arg.id;
		this.name = arg.name;
		this.des = arg.des;
		this.roleicon = arg.roleicon;
	}
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs)
	{
	}
	public int id = 0;
	public int getId() 
	{
		 return id; 
	}
	public void setId(int v) 
	{
		id =v;
	}
	public String name = null;
	public String getName()
	{
		return this.name;
	}
	public void setName(String v)
	{
		this.name=v;
	}
	public String des = null;
	public String getDes()
	{
		return this.des;
	}
	public void setDes(String v)
	{
		this.des=v;
	}
	public int roleicon = 0;
	public int getRoleicon() 
	{
		 return roleicon; 
	}
	public void setRoleicon(int v) 
	{
		roleicon =v;
	}
}
