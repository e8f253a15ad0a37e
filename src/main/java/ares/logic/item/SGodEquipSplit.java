/*
 * Configuration record that maps an id to a list of splitResult entries; records sort by ascending
 * id, and checkValid performs no checks.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SGodEquipSplit implements ConvMain.Checkable, Comparable<SGodEquipSplit>
{
	@Override
	public int compareTo(SGodEquipSplit o)
	{
		// Ascending by id through subtraction, so id 3 against id 7 gives -4.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long	serialVersionUID	= 1L;
	}

	public SGodEquipSplit()
	{

	}

	/**
	 * The new record shares the same splitItem list object as arg, so changes made through either
	 * record show in both.
	 */
	public SGodEquipSplit(SGodEquipSplit arg)
	{
		this.id = arg.id;
		this.splitItem = arg.splitItem;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{
	}

	// 属性:id
	public int	id	= 0;

	public int getId()
	{
		return this.id;
	}

	public void setId(int v)
	{
		this.id = v;
	}

	public ArrayList<splitResult>	splitItem;

	public ArrayList<splitResult> getSplitItem()
	{
		return this.splitItem;
	}

	public void setSplitItem(ArrayList<splitResult> v)
	{
		this.splitItem = v;
	}
}
