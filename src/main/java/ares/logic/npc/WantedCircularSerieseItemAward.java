/*
 * Pairs an item id with an item count. The class has no id field and no compareTo, so it has no
 * natural ordering, and checkValid accepts any pair.
 */
package ares.logic.npc;

import java.util.Map;

import mytools.ConvMain;

@SuppressWarnings("unused")
public class WantedCircularSerieseItemAward implements ConvMain.Checkable 
{



	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID=1;
	}
	

    public WantedCircularSerieseItemAward()
	{
	}
	
	
	/**
	 * Copies both ints from arg.
	 */
	public WantedCircularSerieseItemAward(WantedCircularSerieseItemAward arg)
	{
		itemid=arg.itemid;
		itemnum=arg.itemnum;
	}
	
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs)
	{
	}
	

	public int itemid=0;
	public int getItemid()
	{
		return itemid;
	}
	public void setItemid(int v)
	{
		itemid=v;
	}
	

	public int itemnum=0;
	public int getItemnum()
	{
		return itemnum;
	}
	public void setItemnum(int v)
	{
		itemnum=v;
	}
	

}
