/*
 * Holds one configuration row: an id, a list of collectionitem entries and an int weight, each
 * with a getter and setter. Rows sort by ascending id, and the copy constructor copies the fields
 * from another row.
 */
package ares.logic.faction;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SCollectionWeight implements ConvMain.Checkable, Comparable<SCollectionWeight>
{
	/**
	 * Returns the id difference, e.g. 3 against 7 gives -4, so the lower id sorts first.
	 */
	public int compareTo(SCollectionWeight o)
	{
		return id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public SCollectionWeight()
	{
	}

	public SCollectionWeight(SCollectionWeight arg)
	{
		this.id = arg.id;
		// Copies only the list reference, so the copy and its source share one list.
		this.itemlist = arg.itemlist;
		this.weight = arg.weight;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{
		// TODO 检查外键设置的正确性。
	}

	public int id = 0;
	public int getId()
	{
		return this.id;
	}
	public void setId(int v)
	{
		this.id = v;
	}

	/**
	 * Stays null until set, since no default list is created.
	 */
	public ArrayList<collectionitem> itemlist;
	public ArrayList<collectionitem> getItemlist()
	{
		return this.itemlist;
	}
	public void setItemlist(ArrayList<collectionitem> v)
	{
		this.itemlist = v;
	}

	public int weight = 0;
	public int getWeight()
	{
		return this.weight;
	}
	public void setWeight(int v)
	{
		this.weight = v;
	}

}
