/*
 * Holds a label entry that pairs an id with a labelui string. Instances sort by id. checkValid
 * performs no checks, so any object map passes.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class CTerritorylabel implements ConvMain.Checkable ,Comparable<CTerritorylabel>
{

	@Override
	public int compareTo(CTerritorylabel o)
	{
		return id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public CTerritorylabel()
	{
	}

	public CTerritorylabel(CTerritorylabel src)
	{
		// Both fields are copied, so the copy and src refer to the same labelui string.
		id = src.id;
		labelui = src.labelui;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{
	}
	public int id = 0;
	public int getId()
	{
		return id;
	}
	public void setId(int value)
	{
		id = value;
	}

	public String labelui = null;
	public String getLabelui()
	{
		return labelui;
	}
	public void setLabelui(String value)
	{
		labelui = value;
	}
}
