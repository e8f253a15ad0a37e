/*
 * Holds one configuration row of six fields keyed by an integer id. Each field is public and also
 * reachable through a getter and setter pair. Instances sort by ascending id through compareTo,
 * and the copy constructor duplicates every field of another row.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class CInviteGoalConfig implements ConvMain.Checkable, Comparable<CInviteGoalConfig>
{
	public int compareTo(CInviteGoalConfig o) { return id-o.id; }
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public CInviteGoalConfig()
	{
	}

	/**
	 * Copies all six fields. goal is a String reference, so both objects point at the same
	 * immutable text while the ints are independent copies.
	 */
	public CInviteGoalConfig(CInviteGoalConfig arg)
	{
		this.id = arg.id;
		this.goal = arg.goal;
		this.score = arg.score;
		this.award = arg.award;
		this.awardview = arg.awardview;
		this.time = arg.time;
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
	public String goal = null;
	public String getGoal()
	{
		return this.goal;
	}
	public void setGoal(String v)
	{
		this.goal = v;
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
	public int award = 0;
	public int getAward()
	{
		return this.award;
	}
	public void setAward(int v)
	{
		this.award = v;
	}
	public int awardview = 0;
	public int getAwardview()
	{
		return this.awardview;
	}
	public void setAwardview(int v)
	{
		this.awardview = v;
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
}
