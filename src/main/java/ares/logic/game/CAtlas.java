/*
 * Record keyed by an int id with a String name, two String icons and a list of Illustration
 * entries in atlascollect. Objects sort by id through compareTo, and checkValid accepts every
 * object.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CAtlas implements ConvMain.Checkable, Comparable<CAtlas>
{
	@Override
	public int compareTo(CAtlas o)
	{
		return id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public CAtlas()
	{

	}

	/**
	 * atlascollect is copied by reference, so both CAtlas objects share one list and a change made
	 * through either is seen by both.
	 */
	public CAtlas(CAtlas arg)
	{


		id			= arg.id			;
		name			= arg.name			;
		atlascollect			= arg.atlascollect			;
		icon1			= arg.icon1			;
		icon2			= arg.icon2			;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{


	}

	public int id	 = 0;
	public int getId(){return id;};
	public void setId(int v){id=v;};
	public String name	 = null;
	/**
	 * Has no initializer, so it stays null until it is set.
	 */
	public ArrayList<Illustration> atlascollect;
	public String getName(){return name;};
	public void setName(String v){name=v;};
	public ArrayList<Illustration> getAtlascollect(){return atlascollect;};
	public void setAtlascollect(ArrayList<Illustration> v){atlascollect=v;};
	public String icon1	 = null;
	public String getIcon1(){return icon1;};
	public void setIcon1(String v){icon1=v;};
	public String icon2	 = null;
	public String getIcon2(){return icon2;};
	public void setIcon2(String v){icon2=v;};

}
