/*
 * Holds one row of role music configuration: an int id, a shape id string, an int time, a path and
 * a name. Each value is a public field with a matching getter and setter. Rows order by id through
 * compareTo, the copy constructor copies every field, and checkValid adds no constraint.
 */
package ares.logic.role;

import java.util.Map;

import mytools.ConvMain;

public class RoleMusicConfig implements ConvMain.Checkable, Comparable<RoleMusicConfig>
{
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	/**
	 * Ascending by id: ids 3 and 7 give 3 - 7 = -4, so the row with id 3 sorts first.
	 */
	public int compareTo(RoleMusicConfig _o_) { return id - _o_.id; }

	public RoleMusicConfig()
	{
	}
	public RoleMusicConfig(RoleMusicConfig arg)
	{
		id = arg.id;
		shapeid = arg.shapeid;
		time = arg.time;
		path = arg.path;
		name = arg.name;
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

	public String shapeid = null;
	public String getShapeid()
	{
		return this.shapeid;
	}

	public void setShapeid(String v)
	{
		this.shapeid = v;
	}

	public int time = 0;
	public int getTime()
	{
		return this.time;
	}

	public void setTime(int v)
	{
		this.time = v;
	}

	public String path = null;
	public String getPath()
	{
		return this.path;
	}

	public void setPath(String v)
	{
		this.path = v;
	}

	public String name = null;
	public String getName()
	{
		return this.name;
	}

	public void setName(String v)
	{
		this.name = v;
	}

}
