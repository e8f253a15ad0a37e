/*
 * Mutable row pairing an int id with ClassLevel and MaxLevel, all 0 until set, sorted by ascending
 * id; the copy constructor clones the three fields and checkValid accepts any map without checks.
 */
package ares.logic.skill;

import java.util.Map;

import mytools.ConvMain;

public class SSkillLevelLimit implements ConvMain.Checkable,Comparable<SSkillLevelLimit> {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	@Override
	public int compareTo(SSkillLevelLimit o) {
		return this.id - o.id;
	}
    public SSkillLevelLimit() {
    }

    public SSkillLevelLimit(SSkillLevelLimit arg) {
        this.id = arg.id;
        this.ClassLevel = arg.ClassLevel;
        this.MaxLevel = arg.MaxLevel;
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

    public int ClassLevel = 0;
	public int getClassLevel()
	{
		return ClassLevel;
	}
	public void setClassLevel(int v)
	{
		ClassLevel = v;
	}
    /**
     * No check ties MaxLevel to ClassLevel, so either may be the larger one or be negative.
     */
    public int MaxLevel = 0;
	public int getMaxLevel()
	{
		return MaxLevel;
	}
	public void setMaxLevel(int v)
	{
		MaxLevel = v;
	}
}
