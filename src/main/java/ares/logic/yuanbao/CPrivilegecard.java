/*
 * Holds one configuration row keyed by an integer id that mixes numbers, flags, text and a list of
 * itemshow entries. Each field is public and also wrapped by a getter and setter. Rows compare by
 * id, so sorting a collection of them yields ascending id order, and a second constructor builds a
 * copy of an existing row.
 */
package ares.logic.yuanbao;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CPrivilegecard implements ConvMain.Checkable, Comparable<CPrivilegecard>
{
	public int compareTo(CPrivilegecard o) { return id-o.id; }
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public CPrivilegecard()
	{
	}

	/**
	 * Copies every field, but show is copied by reference. The new row and arg therefore share one
	 * ArrayList, and adding or removing entries through either is seen by both.
	 */
	public CPrivilegecard(CPrivilegecard arg)
	{
		this.id = arg.id;
		this.name = arg.name;
		this.duration = arg.duration;
		this.cangift = arg.cangift;
		this.privilegesdetails = arg.privilegesdetails;
		this.openpacks = arg.openpacks;
		this.sortingid = arg.sortingid;
		this.privilegenum = arg.privilegenum;
		this.canshowlabel = arg.canshowlabel;
		this.show = arg.show;
	}

	public void checkValid(Map<String,Map<Integer,? extends Object>> objs)
	{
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
	public String name = null;
	public String getName()
	{
		return this.name;
	}
	public void setName(String v)
	{
		this.name = v;
	}
	public int duration = 0;
	public int getDuration()
	{
		return this.duration;
	}
	public void setDuration(int v)
	{
		this.duration = v;
	}
	public boolean cangift = false;
	public boolean getCangift()
	{
		return this.cangift;
	}
	public void setCangift(boolean v)
	{
		this.cangift = v;
	}
	public String privilegesdetails = null;
	public String getPrivilegesdetails()
	{
		return this.privilegesdetails;
	}
	public void setPrivilegesdetails(String v)
	{
		this.privilegesdetails = v;
	}
	public int openpacks = 0;
	public int getOpenpacks()
	{
		return this.openpacks;
	}
	public void setOpenpacks(int v)
	{
		this.openpacks = v;
	}
	public int sortingid = 0;
	public int getSortingid()
	{
		return this.sortingid;
	}
	public void setSortingid(int v)
	{
		this.sortingid = v;
	}
	public int privilegenum = 0;
	public int getPrivilegenum()
	{
		return this.privilegenum;
	}
	public void setPrivilegenum(int v)
	{
		this.privilegenum = v;
	}
	public boolean canshowlabel = false;
	public boolean getCanshowlabel()
	{
		return this.canshowlabel;
	}
	public void setCanshowlabel(boolean v)
	{
		this.canshowlabel = v;
	}
	/**
	 * Unlike the other fields it has no initializer, so it stays null until setShow or the copy
	 * constructor assigns it. Callers iterating it must handle null.
	 */
	public ArrayList<itemshow> show;
	public ArrayList<itemshow> getShow()
	{
		return this.show;
	}
	public void setShow(ArrayList<itemshow> v)
	{
		this.show = v;
	}
}
