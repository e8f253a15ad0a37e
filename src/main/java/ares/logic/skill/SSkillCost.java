/*
 * Mutable row holding an int id and an int MoneyCost, both 0 by default; rows sort by ascending
 * id, the copy constructor copies both fields, and checkValid checks nothing.
 */
package ares.logic.skill;

import java.util.Map;

import mytools.ConvMain;

public class SSkillCost implements ConvMain.Checkable,Comparable<SSkillCost> {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	@Override
	public int compareTo(SSkillCost o) {
		// Ids 5 and 2 give 5 - 2 = 3, so the row with id 2 comes first.
		return this.id - o.id;
	}
    public SSkillCost() {
    }

    public SSkillCost(SSkillCost arg) {
        this.id = arg.id;
        this.MoneyCost = arg.MoneyCost;
    }

    @Override
    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
    }

    public int id = 0;
    public int getId() {
        return id;
    }
    public void setId(int v) {
        id = v;
    }

    public int MoneyCost = 0;
	public int getMoneyCost()
	{
		return MoneyCost;
	}
	public void setMoneyCost(int v)
	{
		MoneyCost = v;
	}
}
