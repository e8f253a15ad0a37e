/*
 * Pairs an id with an int subTime. Records sort by ascending id, and the copy constructor copies
 * both fields.
 */
package ares.logic.team;

import java.util.Map;

import mytools.ConvMain;

public class STeamMatchFirstConfig implements ConvMain.Checkable, Comparable<STeamMatchFirstConfig>
{
	@Override
	public int compareTo(STeamMatchFirstConfig o) {
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }
	public STeamMatchFirstConfig()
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
	 * Defaults to 0 and accepts any int, negative included, because neither the setter nor the
	 * constructors check it.
	 */
	public int subTime = 0;
	public int getSubTime() { return this.subTime; }
	public void setSubTime(int v) { this.subTime = v; }
	public STeamMatchFirstConfig(STeamMatchFirstConfig rhs)
	{
		this.id = rhs.id;
		this.subTime = rhs.subTime;
	}
}
