/*
 * Holds one configuration row of an int id and an int serverLevel, with public fields mirrored by
 * getters and setters and a copy constructor that copies both.
 */
package ares.logic.role;

import java.util.Map;

import mytools.ConvMain;

public class SServerLevelConfig implements ConvMain.Checkable, Comparable<SServerLevelConfig>
{
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	/**
	 * Sorting uses id alone; two rows with equal id compare as 0 whatever their serverLevel.
	 */
	public int compareTo(SServerLevelConfig _o_) { return id - _o_.id; }

	public SServerLevelConfig()
	{
	}
	public SServerLevelConfig(SServerLevelConfig arg)
	{
		id = arg.id;
		serverLevel = arg.serverLevel;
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

	public int serverLevel = 0;
	public int getServerLevel()
	{
		return this.serverLevel;
	}

	public void setServerLevel(int v)
	{
		this.serverLevel = v;
	}

}
