/*
 * Mutable record of six int values keyed by id, ordered ascending by id and duplicated through the
 * copy constructor. Each value is a public field whose getter and setter read and write it
 * directly, and every field defaults to 0. checkValid accepts every instance without looking at
 * objs.
 */
package ares.logic.task;

import java.util.Map;

import mytools.ConvMain;

public class SBangpaiTask implements ConvMain.Checkable, Comparable<SBangpaiTask>
{
	@Override
	public int compareTo(SBangpaiTask o)
	{
		// Equal ids compare as 0, so two records with the same id rank as equal when sorted.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public SBangpaiTask()
	{
	}

	public SBangpaiTask(SBangpaiTask arg)
	{
		this.id = arg.id;
		this.time = arg.time;
		this.weight = arg.weight;
		this.awardid = arg.awardid;
		this.group = arg.group;
		this.type = arg.type;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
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
	public int time = 0;
	public int getTime()
	{
		return this.time;
	}
	public void setTime(int v)
	{
		this.time = v;
	}
	public int weight = 0;
	public int getWeight()
	{
		return this.weight;
	}
	public void setWeight(int v)
	{
		this.weight = v;
	}
	public int awardid = 0;
	public int getAwardid()
	{
		return this.awardid;
	}
	public void setAwardid(int v)
	{
		this.awardid = v;
	}
	public int group = 0;
	public int getGroup()
	{
		return this.group;
	}
	public void setGroup(int v)
	{
		this.group = v;
	}
	public int type = 0;
	public int getType()
	{
		return this.type;
	}
	public void setType(int v)
	{
		this.type = v;
	}
}
