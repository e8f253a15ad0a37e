/*
 * Holds one CBangpaiTask record as plain public fields, each read and written through its own
 * getter and setter. Records are ordered by id through compareTo, the copy constructor duplicates
 * every field, and checkValid lets the type be handled as a mytools.ConvMain.Checkable.
 */
package ares.logic.task;

import java.util.Map;

public class CBangpaiTask implements mytools.ConvMain.Checkable, Comparable<CBangpaiTask>
{
	@Override
	public int compareTo(CBangpaiTask o)
	{
		// Orders records ascending by id from the sign of the difference; for ids 3 and 7 this
		// returns -4, so the record with id 3 sorts first.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public CBangpaiTask()
	{
	}

	/**
	 * Copies all nine fields one by one; a field added to the class must also be copied here, or
	 * every copy keeps that field's default. The String fields are shared, which is harmless
	 * because strings are immutable.
	 */
	public CBangpaiTask(CBangpaiTask arg)
	{
		this.id = arg.id;
		this.missionname = arg.missionname;
		this.time = arg.time;
		this.weight = arg.weight;
		this.awardid = arg.awardid;
		this.type = arg.type;
		this.star = arg.star;
		this.des = arg.des;
		this.roleicon = arg.roleicon;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{
	}

	public int id = 0;

	public int getId()
	{
		return id;
	}

	public void setId(int id_)
	{
		this.id = id_;
	}

	public String missionname = null;

	public String getMissionname()
	{
		return missionname;
	}

	public void setMissionname(String missionname_)
	{
		this.missionname = missionname_;
	}

	public int time = 0;

	public int getTime()
	{
		return time;
	}

	public void setTime(int time_)
	{
		this.time = time_;
	}

	public int weight = 0;

	public int getWeight()
	{
		return weight;
	}

	public void setWeight(int weight_)
	{
		this.weight = weight_;
	}

	public int awardid = 0;

	public int getAwardid()
	{
		return awardid;
	}

	public void setAwardid(int awardid_)
	{
		this.awardid = awardid_;
	}

	public int type = 0;

	public int getType()
	{
		return type;
	}

	public void setType(int type_)
	{
		this.type = type_;
	}

	public int star = 0;

	public int getStar()
	{
		return star;
	}

	public void setStar(int star_)
	{
		this.star = star_;
	}

	public String des = null;

	public String getDes()
	{
		return des;
	}

	public void setDes(String des_)
	{
		this.des = des_;
	}

	public int roleicon = 0;

	public int getRoleicon()
	{
		return roleicon;
	}

	public void setRoleicon(int roleicon_)
	{
		this.roleicon = roleicon_;
	}
}
