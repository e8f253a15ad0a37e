/*
 * Ties a slot id to a type, a position within that type and an unlock level, all ints that default
 * to zero. Rows sort by ascending id, and checkValid accepts them unchanged.
 */
package ares.logic.npc;

import java.util.Map;

import mytools.ConvMain;

@SuppressWarnings("unused")
public class SlingfuSlot implements ConvMain.Checkable ,Comparable<SlingfuSlot>
{

	@Override
	public int compareTo(SlingfuSlot o) {
		// Orders by id alone, so rows that differ only in other fields compare equal.
		return id-o.id;
	}


	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID=1;
	}
	

    public SlingfuSlot()
	{
	}
	
	
	/**
	 * Copies all four int fields, so the new row shares no state with arg.
	 */
	public SlingfuSlot(SlingfuSlot arg)
	{
		id=arg.id;
		lingfuType=arg.lingfuType;
		typeSlot=arg.typeSlot;
		unlockLv=arg.unlockLv;
	}
	
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs)
	{
	}
	

	public int id=0;
	public int getId()
	{
		return id;
	}
	public void setId(int v)
	{
		id=v;
	}
	

	public int lingfuType=0;
	public int getLingfuType()
	{
		return lingfuType;
	}
	public void setLingfuType(int v)
	{
		lingfuType=v;
	}
	

	public int typeSlot=0;
	public int getTypeSlot()
	{
		return typeSlot;
	}
	public void setTypeSlot(int v)
	{
		typeSlot=v;
	}
	

	public int unlockLv=0;
	public int getUnlockLv()
	{
		return unlockLv;
	}
	public void setUnlockLv(int v)
	{
		unlockLv=v;
	}
	

}
