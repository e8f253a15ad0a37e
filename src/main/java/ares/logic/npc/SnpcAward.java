/*
 * Pairs a row id with an award id, both zero until set. Rows sort by ascending id through
 * subtraction, and checkValid leaves every row as it is.
 */
package ares.logic.npc;

import java.util.Map;

import mytools.ConvMain;

@SuppressWarnings("unused")
public class SnpcAward implements ConvMain.Checkable ,Comparable<SnpcAward>
{

	@Override
	public int compareTo(SnpcAward o) {
		// Returns id minus o.id, so ids 5 and 5 give 0.
		return id-o.id;
	}


	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID=1;
	}
	

    public SnpcAward()
	{
	}
	
	
	public SnpcAward(SnpcAward arg)
	{
		id=arg.id;
		awardid=arg.awardid;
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
	

	public int awardid=0;
	public int getAwardid()
	{
		return awardid;
	}
	public void setAwardid(int v)
	{
		awardid=v;
	}
	

}
