/*
 * Holds an int id with four more ints and three Strings, each behind a getter and setter; records
 * sort by ascending id, and the copy constructor duplicates all eight fields.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CBigTreasureMapActivityConfig implements ConvMain.Checkable, Comparable<CBigTreasureMapActivityConfig>
{
	@Override
	public int compareTo(CBigTreasureMapActivityConfig o)
	{
		// Orders only by id, by subtraction: 8 against 2 gives 6, so 8 sorts after 2; the sign
		// holds while the difference fits in an int.
		return 	this.id -o.id;
	}
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}
	public CBigTreasureMapActivityConfig() {}
	public CBigTreasureMapActivityConfig(CBigTreasureMapActivityConfig arg)
	{
		this.id = arg.id;
		this.icon = arg.icon;
		this.frame = arg.frame;
		this.name = arg.name;
		this.activitytype = arg.activitytype;
		this.activity = arg.activity;
		this.msgid = arg.msgid;
		// Ints are copied by value and Strings are immutable, so the copy can change independently
		// of arg.
		this.text = arg.text;
	}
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
	public int icon = 0;
	public int getIcon() 
	{
		 return icon; 
	}
	public void setIcon(int v) 
	{
		icon =v;
	}
	public int frame = 0;
	public int getFrame() 
	{
		 return frame; 
	}
	public void setFrame(int v) 
	{
		frame =v;
	}
	public String name = null;
	public String getName()
	{
		return this.name;
	}
	public void setName(String v)
	{
		this.name=v;
	}
	public int activitytype = 0;
	public int getActivitytype() 
	{
		 return activitytype; 
	}
	public void setActivitytype(int v) 
	{
		activitytype =v;
	}
	/**
	 * Null until set, as are name and text.
	 */
	public String activity = null;
	public String getActivity()
	{
		return this.activity;
	}
	public void setActivity(String v)
	{
		this.activity=v;
	}
	public int msgid = 0;
	public int getMsgid() 
	{
		 return msgid; 
	}
	public void setMsgid(int v) 
	{
		msgid =v;
	}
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
