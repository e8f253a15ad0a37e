/*
 * Holds one configuration row keyed by an integer id with type, plan, score and info values,
 * readable directly or through getters and setters. Rows order by id through compareTo, and the
 * copy constructor clones another row field by field.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class CInviteScoreAward implements ConvMain.Checkable, Comparable<CInviteScoreAward>
{
	public int compareTo(CInviteScoreAward o) { return id-o.id; }
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public CInviteScoreAward()
	{
	}

	/**
	 * Copies all five fields from arg. arg must not be null, or the first read throws
	 * NullPointerException.
	 */
	public CInviteScoreAward(CInviteScoreAward arg)
	{
		this.id = arg.id;
		this.type = arg.type;
		this.plan = arg.plan;
		this.score = arg.score;
		this.info = arg.info;
	}

	public void checkValid(Map<String,Map<Integer,? extends Object>> objs)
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
	public int type = 0;
	public int getType()
	{
		return this.type;
	}
	public void setType(int v)
	{
		this.type = v;
	}
	public int plan = 0;
	public int getPlan()
	{
		return this.plan;
	}
	public void setPlan(int v)
	{
		this.plan = v;
	}
	public int score = 0;
	public int getScore()
	{
		return this.score;
	}
	public void setScore(int v)
	{
		this.score = v;
	}
	public String info = null;
	public String getInfo()
	{
		return this.info;
	}
	public void setInfo(String v)
	{
		this.info = v;
	}
}
