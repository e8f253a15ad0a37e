/*
 * Pairs an id with a FactionSkill string; records sort by ascending id, and the copy constructor
 * copies both fields.
 */
package ares.logic.team;

import java.util.Map;

import mytools.ConvMain;

public class SRobotFactionSkill implements ConvMain.Checkable, Comparable<SRobotFactionSkill>
{
	@Override
	public int compareTo(SRobotFactionSkill o) {
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }
	public SRobotFactionSkill()
	{
	}
	/**
	 * Ignores objs and throws nothing, so every record passes.
	 */
	@Override
	public void checkValid(final Map<String, Map<Integer,? extends Object>> objs)
	{
	}
	public int id = 0;
	public int getId() { return this.id; }
	public void setId(int v) { this.id = v; }
	public String FactionSkill = null;
	public String getFactionSkill() { return this.FactionSkill; }
	public void setFactionSkill(String v) { this.FactionSkill = v; }
	public SRobotFactionSkill(SRobotFactionSkill rhs)
	{
		this.id = rhs.id;
		// FactionSkill is a String, which cannot change, so the copy stays separate from rhs.
		this.FactionSkill = rhs.FactionSkill;
	}
}
