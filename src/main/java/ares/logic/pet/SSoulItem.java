/*
 * Holds one record with an id, an itemid and a buffid, all ints starting at 0. Records are ordered
 * by ascending id through compareTo.
 */
package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

public class SSoulItem implements ConvMain.Checkable, Comparable<SSoulItem>
{
	@Override
	public int compareTo(SSoulItem o)
	{
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;	
	}

	
	public SSoulItem(){}
	
	public SSoulItem(SSoulItem arg)
	{
		// All three fields are ints, so the copy is fully independent of arg.
		this.id = arg.id;
		this.itemid = arg.itemid;
		this.buffid = arg.buffid;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs ) {
	
	};
	public int id=0;
	public int getId()
	{
		return id;
	}
	public void setId(int v)
	{
		id=v;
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
	public int buffid=0;
	public int getBuffid()
	{
		return buffid;
	}
	public void setBuffid(int v)
	{
		buffid=v;
	}
}
