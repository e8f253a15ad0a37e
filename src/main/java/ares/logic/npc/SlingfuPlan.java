/*
 * Holds an unlock type and its integer parameter under an id, with rows sorted by ascending id.
 * The copy constructor copies all three fields, and checkValid performs no checks.
 */
package ares.logic.npc;

import java.util.Map;

import mytools.ConvMain;

@SuppressWarnings("unused")
public class SlingfuPlan implements ConvMain.Checkable ,Comparable<SlingfuPlan>
{

	@Override
	public int compareTo(SlingfuPlan o) {
		// Negative when this id is smaller, zero for equal ids, positive otherwise: 2 against 9
		// gives -7.
		return id-o.id;
	}


	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID=1;
	}
	

    public SlingfuPlan()
	{
	}
	
	
	public SlingfuPlan(SlingfuPlan arg)
	{
		id=arg.id;
		unlockType=arg.unlockType;
		unlockpara=arg.unlockpara;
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
	

	public int unlockType=0;
	public int getUnlockType()
	{
		return unlockType;
	}
	public void setUnlockType(int v)
	{
		unlockType=v;
	}
	

	public int unlockpara=0;
	public int getUnlockpara()
	{
		return unlockpara;
	}
	public void setUnlockpara(int v)
	{
		unlockpara=v;
	}
	

}
