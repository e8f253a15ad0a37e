/*
 * Maps an id to a level band given by levelMin and levelMax. Records sort by ascending id and can
 * be copied field by field.
 */
package ares.logic.team;

import java.util.Map;

import mytools.ConvMain;

public class SRobotGrade implements ConvMain.Checkable, Comparable<SRobotGrade>
{
	@Override
	public int compareTo(SRobotGrade o) {
		// For ids 5 and 2 this gives 3, so id 2 sorts first.
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }
	public SRobotGrade()
	{
	}
	@Override
	public void checkValid(final Map<String, Map<Integer,? extends Object>> objs)
	{
	}
	public int id = 0;
	public int getId() { return this.id; }
	public void setId(int v) { this.id = v; }
	/**
	 * Neither the setters nor the constructors check that levelMin is at most levelMax. Both
	 * fields default to 0, so an unset record covers only level 0.
	 */
	public int levelMin = 0;
	public int getLevelMin() { return this.levelMin; }
	public void setLevelMin(int v) { this.levelMin = v; }
	public int levelMax = 0;
	public int getLevelMax() { return this.levelMax; }
	public void setLevelMax(int v) { this.levelMax = v; }
	public SRobotGrade(SRobotGrade rhs)
	{
		this.id = rhs.id;
		this.levelMin = rhs.levelMin;
		this.levelMax = rhs.levelMax;
	}
}
