/*
 * Holds one team match config row keyed by id. It mixes int flags and limits, String fields and a
 * list of teamawarditem awards, each as a public field with a getter and setter. Rows order by
 * ascending id through compareTo. checkValid accepts any row without looking at the other tables
 * passed to it.
 */
package ares.logic.team;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CTeamMatchConfig  implements ConvMain.Checkable,Comparable<CTeamMatchConfig> 
{ 
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}
	@Override
	public int compareTo(CTeamMatchConfig o) {
		return this.id - o.id;
	}
	
	public CTeamMatchConfig()
	{
	}
	
	/**
	 * Assigns each field in turn, so award ends up as the same ArrayList object as in arg. Adding
	 * to or removing from the copy's list changes the source row too.
	 */
	public CTeamMatchConfig(CTeamMatchConfig arg)
	{
		this.id = arg.id;
		this.isDisplay = arg.isDisplay;
		this.name = arg.name;
		this.group = arg.group;
		this.levellimit = arg.levellimit;
		this.teamconfig = arg.teamconfig;
		this.matchLevel = arg.matchLevel;
		this.levelzone = arg.levelzone;
		this.reward = arg.reward;
		this.matelimit = arg.matelimit;
		this.joinrobot = arg.joinrobot;
		this.hasinvite = arg.hasinvite;
		this.tricksid = arg.tricksid;
		this.award = arg.award;
	}
	public void checkValid( Map<String, Map<Integer, ? extends Object>> objs) 
	{
	}
	public int id = 0;
	public int getId()
	{
		return id;
	}
	public void setId(int v)
	{
		id = v;
	}
	public int isDisplay = 0;
	public int getIsDisplay()
	{
		return isDisplay;
	}
	public void setIsDisplay(int v)
	{
		isDisplay = v;
	}
	public String name = null;
	public String getName()
	{
		return name;
	}
	public void setName(String v)
	{
		name = v;
	}
	public String group = null;
	public String getGroup()
	{
		return group;
	}
	public void setGroup(String v)
	{
		group = v;
	}
	public int levellimit = 0;
	public int getLevellimit()
	{
		return levellimit;
	}
	public void setLevellimit(int v)
	{
		levellimit = v;
	}
	public String teamconfig = null;
	public String getTeamconfig()
	{
		return teamconfig;
	}
	public void setTeamconfig(String v)
	{
		teamconfig = v;
	}
	public String matchLevel = null;
	public String getMatchLevel()
	{
		return matchLevel;
	}
	public void setMatchLevel(String v)
	{
		matchLevel = v;
	}
	public String levelzone = null;
	public String getLevelzone()
	{
		return levelzone;
	}
	public void setLevelzone(String v)
	{
		levelzone = v;
	}
	public String reward = null;
	public String getReward()
	{
		return reward;
	}
	public void setReward(String v)
	{
		reward = v;
	}
	public int matelimit = 0;
	public int getMatelimit()
	{
		return matelimit;
	}
	public void setMatelimit(int v)
	{
		matelimit = v;
	}
	public int joinrobot = 0;
	public int getJoinrobot()
	{
		return joinrobot;
	}
	public void setJoinrobot(int v)
	{
		joinrobot = v;
	}
	public int hasinvite = 0;
	public int getHasinvite()
	{
		return hasinvite;
	}
	public void setHasinvite(int v)
	{
		hasinvite = v;
	}
	public int tricksid = 0;
	public int getTricksid()
	{
		return tricksid;
	}
	public void setTricksid(int v)
	{
		tricksid = v;
	}
	/**
	 * Has no initializer, so it stays null until setAward or the copy constructor assigns it.
	 * Readers of getAward must allow for null.
	 */
	public ArrayList<teamawarditem> award;
	public ArrayList<teamawarditem> getAward()
	{
		return award;
	}
	public void setAward(ArrayList<teamawarditem> v)
	{
		award = v;
	}
}
