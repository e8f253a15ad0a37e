/*
 * Holds one configuration row of four int fields, an id and three further values, each defaulting
 * to 0 and reached through a getter and setter. Rows sort by ascending id, and the copy
 * constructor duplicates all four values.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class SFactionAngelconfig implements ConvMain.Checkable, Comparable<SFactionAngelconfig>
{
	/**
	 * Returns the id difference, e.g. 8 against 8 gives 0 and 1 against 8 gives -7.
	 */
	public int compareTo(SFactionAngelconfig o)
	{
		return id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public SFactionAngelconfig()
	{
	}

	/**
	 * Only primitives are copied, so the new row is independent of arg.
	 */
	public SFactionAngelconfig(SFactionAngelconfig arg)
	{
		this.id = arg.id;
		this.NPC = arg.NPC;
		this.BattleID = arg.BattleID;
		this.BattleNPC = arg.BattleNPC;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{
		// TODO 检查外键设置的正确性。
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

	public int NPC = 0;
	public int getNPC()
	{
		return this.NPC;
	}
	public void setNPC(int v)
	{
		this.NPC = v;
	}

	public int BattleID = 0;
	public int getBattleID()
	{
		return this.BattleID;
	}
	public void setBattleID(int v)
	{
		this.BattleID = v;
	}

	public int BattleNPC = 0;
	public int getBattleNPC()
	{
		return this.BattleNPC;
	}
	public void setBattleNPC(int v)
	{
		this.BattleNPC = v;
	}

}
