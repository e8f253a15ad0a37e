/*
 * Holds an int id and a String text with getters and setters, sorts by ascending id and copies
 * field by field.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CBigTreasureMapNum implements ConvMain.Checkable, Comparable<CBigTreasureMapNum>
{
	@Override
	public int compareTo(CBigTreasureMapNum o)
	{
		return 	this.id -o.id;
	}
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}
	public CBigTreasureMapNum() {}
	public CBigTreasureMapNum(CBigTreasureMapNum arg)
	{
		this.id = arg.id;
		this.text = arg.text;
	}
	/**
	 * Performs no check on either field.
	 */
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs)
	{
	}
	public int id = 0;
	public int getId() 
	{
		 return id; 
	}
	public void setId(int v) 
	{
		id =v;
	}
	/**
	 * Null until setText runs, so a getText call before then returns null.
	 */
	public String text = null;
	public String getText()
	{
		return this.text;
	}
	public void setText(String v)
	{
		this.text=v;
	}
}
