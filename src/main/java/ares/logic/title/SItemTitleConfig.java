/*
 * Config record that pairs an item id, held in id, with a title id, held in titleID, and orders
 * records by item id.
 */
package ares.logic.title;

import java.util.Map;

import mytools.ConvMain;

public class SItemTitleConfig implements ConvMain.Checkable, Comparable<SItemTitleConfig>
{
	@Override
	public int compareTo(SItemTitleConfig o) {
		// Difference of item ids: 10 against 4 gives 6, so item 4 sorts first; equal ids give 0.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

        /**
         * Empty body, so any record passes.
         */
        @Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{
	}

	public SItemTitleConfig()
	{
	}

	/**
	 * Both fields are ints, so the copy shares nothing with arg; a null arg throws
	 * NullPointerException.
	 */
	public SItemTitleConfig(SItemTitleConfig arg)
	{
                this.id = arg.id;
                this.titleID = arg.titleID;
	}

	/**
	 * 道具ID*/
	public int id = 0;

	/**
	 * 道具ID*/
	public int getId() { return id; }

	/**
	 * 道具ID*/
	public void setId(int v) { id = v; }

	/**
	 * 称号ID*/
	public int titleID = 0;

	/**
	 * 称号ID*/
	public int getTitleID() { return titleID; }

	/**
	 * 称号ID*/
	public void setTitleID(int v) { titleID = v; }

}
