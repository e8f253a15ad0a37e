/*
 * Holds an int id, a list of Explist entries and three int values behind plain getters and
 * setters; records sort by ascending id, and the copy constructor duplicates one field by field.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CAtlasUpgrade implements ConvMain.Checkable, Comparable<CAtlasUpgrade>
{
	@Override
	public int compareTo(CAtlasUpgrade o)
	{
		// The order comes from subtraction, e.g. id 7 against 3 yields 4, so 7 sorts after 3; the
		// sign is right only while the difference fits in an int.
		return 	this.id -o.id;
	}
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}
	public CAtlasUpgrade() {}
	public CAtlasUpgrade(CAtlasUpgrade arg)
	{
		this.id = arg.id;
		// Copies the list reference only, so both records share one ArrayList.
		this.upgradlist = arg.upgradlist;
		this.upgradeitemid = arg.upgradeitemid;
		this.experiencevalue = arg.experiencevalue;
		this.atlasscore = arg.atlasscore;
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
	public ArrayList<Explist> upgradlist;
	public ArrayList<Explist> getUpgradlist()
	{
		return this.upgradlist;
	}
	public void setUpgradlist(ArrayList< Explist> v)
	{
		this.upgradlist=v;
	}
	public int upgradeitemid = 0;
	public int getUpgradeitemid() 
	{
		 return upgradeitemid; 
	}
	public void setUpgradeitemid(int v) 
	{
		upgradeitemid =v;
	}
	public int experiencevalue = 0;
	public int getExperiencevalue()
	{
		return this.experiencevalue;
	}
	public void setExperiencevalue(int v)
	{
		this.experiencevalue=v;
	}
	public int atlasscore = 0;
	public int getAtlasscore()
	{
		return this.atlasscore;
	}
	public void setAtlasscore(int v)
	{
		this.atlasscore=v;
	}
}
