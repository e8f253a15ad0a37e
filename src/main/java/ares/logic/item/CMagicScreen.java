/*
 * Plain record linking an int id to an int skillid and a skillname string, with public fields,
 * getters and setters, a copy constructor and ordering by id.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CMagicScreen implements ConvMain.Checkable, Comparable<CMagicScreen>
{
	@Override
	public int compareTo(CMagicScreen o)
	{
		return id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public CMagicScreen()
	{
	}
	
	public CMagicScreen(CMagicScreen arg)
	{
		id = arg.id;
		skillid = arg.skillid;
		skillname = arg.skillname;
	}
	
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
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
	/**
	 * Held separately from skillname; nothing in this class keeps the two consistent.
	 */
	public int skillid = 0;
	public int getSkillid()
	{
		return skillid;
	}
	public void setSkillid(int v)
	{
		skillid = v;
	}
	public String skillname = null;
	public String getSkillname()
	{
		return skillname;
	}
	public void setSkillname(String v)
	{
		skillname = v;
	}

}
