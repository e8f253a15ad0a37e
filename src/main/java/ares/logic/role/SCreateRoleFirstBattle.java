/*
 * Holds one configuration row linking an id to an int battleid, with getters, setters, a copy
 * constructor that copies both fields and ordering by ascending id.
 */
package ares.logic.role;

import java.util.Map;

import mytools.ConvMain;

public class SCreateRoleFirstBattle implements ConvMain.Checkable, Comparable<SCreateRoleFirstBattle>
{
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public int compareTo(SCreateRoleFirstBattle _o_) { return id - _o_.id; }

	public SCreateRoleFirstBattle()
	{
	}
	public SCreateRoleFirstBattle(SCreateRoleFirstBattle arg)
	{
		id = arg.id;
		battleid = arg.battleid;
	}
	/**
	 * Empty body: no checks run for this row, whatever datas holds.
	 */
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

	public int battleid = 0;
	public int getBattleid()
	{
		return this.battleid;
	}

	public void setBattleid(int v)
	{
		this.battleid = v;
	}

}
