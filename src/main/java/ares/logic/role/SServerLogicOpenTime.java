/*
 * Holds one per-server configuration row of twelve public fields: the id, three strings and eight
 * further ints, each with a plain getter and setter. Rows sort by ascending id and checkValid adds
 * no constraint.
 */
package ares.logic.role;

import java.util.Map;

import mytools.ConvMain;

public class SServerLogicOpenTime implements ConvMain.Checkable, Comparable<SServerLogicOpenTime>
{
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public int compareTo(SServerLogicOpenTime _o_) { return id - _o_.id; }

	public SServerLogicOpenTime()
	{
	}
	public SServerLogicOpenTime(SServerLogicOpenTime arg)
	{
		// Copies all twelve fields; a field added later must also be copied here, or copies will
		// keep its default.
		id = arg.id;
		servername = arg.servername;
		openTime = arg.openTime;
		configFlag = arg.configFlag;
		group = arg.group;
		iscross = arg.iscross;
		titleId = arg.titleId;
		titleDes = arg.titleDes;
		mergetoserver = arg.mergetoserver;
		resttime = arg.resttime;
		forbidcreatrole = arg.forbidcreatrole;
		isgonghui = arg.isgonghui;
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

	/**
	 * Null by default; the no-arg constructor leaves all three string fields null and all ints 0.
	 */
	public String servername = null;
	public String getServername()
	{
		return this.servername;
	}

	public void setServername(String v)
	{
		this.servername = v;
	}

	/**
	 * Kept as raw text; no parsing or format check happens in this class, so any string, or null,
	 * is held as given.
	 */
	public String openTime = null;
	public String getOpenTime()
	{
		return this.openTime;
	}

	public void setOpenTime(String v)
	{
		this.openTime = v;
	}

	public int configFlag = 0;
	public int getConfigFlag()
	{
		return this.configFlag;
	}

	public void setConfigFlag(int v)
	{
		this.configFlag = v;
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

	/**
	 * Stored as an int, not a boolean; any value set is kept unchanged.
	 */
	public int iscross = 0;
	public int getIscross()
	{
		return this.iscross;
	}

	public void setIscross(int v)
	{
		this.iscross = v;
	}

	public int titleId = 0;
	public int getTitleId()
	{
		return this.titleId;
	}

	public void setTitleId(int v)
	{
		this.titleId = v;
	}

	public String titleDes = null;
	public String getTitleDes()
	{
		return this.titleDes;
	}

	public void setTitleDes(String v)
	{
		this.titleDes = v;
	}

	public int mergetoserver = 0;
	public int getMergetoserver()
	{
		return this.mergetoserver;
	}

	public void setMergetoserver(int v)
	{
		this.mergetoserver = v;
	}

	public int resttime = 0;
	public int getResttime()
	{
		return this.resttime;
	}

	public void setResttime(int v)
	{
		this.resttime = v;
	}

	public int forbidcreatrole = 0;
	public int getForbidcreatrole()
	{
		return this.forbidcreatrole;
	}

	public void setForbidcreatrole(int v)
	{
		this.forbidcreatrole = v;
	}

	public int isgonghui = 0;
	public int getIsgonghui()
	{
		return this.isgonghui;
	}

	public void setIsgonghui(int v)
	{
		this.isgonghui = v;
	}

}
