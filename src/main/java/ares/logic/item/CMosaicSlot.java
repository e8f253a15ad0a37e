/*
 * Plain record pairing an int id with an int unlocklv, both public with getters and setters,
 * sorted by id and copied field by field.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CMosaicSlot implements ConvMain.Checkable, Comparable<CMosaicSlot>
{
	@Override
	public int compareTo(CMosaicSlot o)
	{
		// Returns the id difference; id 4 against id 1 gives 3.
		return id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public CMosaicSlot()
	{
	}
	
	public CMosaicSlot(CMosaicSlot arg)
	{
		id = arg.id;
		unlocklv = arg.unlocklv;
	}
	
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{
	}
	
	public int id = 0;
	public int getId()
	{
		return id;
	}
	public void setId(int v)
	{
		id = v;
	}
	public int unlocklv = 0;
	public int getUnlocklv()
	{
		return unlocklv;
	}
	public void setUnlocklv(int v)
	{
		unlocklv = v;
	}

}
