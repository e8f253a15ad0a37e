/*
 * Holds a collect entry that pairs CollectID with Chance. It defines no ordering. checkValid has
 * an empty body, so any object map passes.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class CollectType implements ConvMain.Checkable
{

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public CollectType()
	{
	}

	public CollectType(CollectType src)
	{
		// The copy starts with the same CollectID and Chance as src.
		CollectID = src.CollectID;
		Chance = src.Chance;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{
	}
	public int CollectID = 0;
	public int getCollectID()
	{
		return CollectID;
	}
	public void setCollectID(int value)
	{
		CollectID = value;
	}

	public int Chance = 0;
	public int getChance()
	{
		return Chance;
	}
	public void setChance(int value)
	{
		Chance = value;
	}
}
