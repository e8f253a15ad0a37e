/*
 * Record of an int id, a String name and an int Displaylevel; objects order by id, the copy
 * constructor copies all three values, and checkValid accepts every object.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CAchievementLabel implements ConvMain.Checkable, Comparable<CAchievementLabel>
{
	/**
	 * Subtracts the ids: id 10 against id 4 gives 6, a positive result that puts 10 after 4.
	 */
	@Override
	public int compareTo(CAchievementLabel o)
	{
		return id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public CAchievementLabel()
	{

	}

	public CAchievementLabel(CAchievementLabel arg)
	{


		id			= arg.id			;
		name			= arg.name			;
		Displaylevel			= arg.Displaylevel			;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{


	}

	public int id	 = 0;  // ID
	public int getId(){return id;};  // ID
	public void setId(int v){id=v;};  // ID
	public String name	 = null;
	public String getName(){return name;};
	public void setName(String v){name=v;};
	public int Displaylevel	 = 0;
	public int getDisplaylevel(){return Displaylevel;};
	public void setDisplaylevel(int v){Displaylevel=v;};

}
