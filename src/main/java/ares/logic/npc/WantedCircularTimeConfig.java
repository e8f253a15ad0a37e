/*
 * Holds an id, a list of group ids, an int type, an int existence time and three strings for
 * opening date, end date and time, with rows sorted by ascending id. The strings are stored as
 * given, and nothing here parses them as dates.
 */
package ares.logic.npc;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

@SuppressWarnings("unused")
public class WantedCircularTimeConfig implements ConvMain.Checkable ,Comparable<WantedCircularTimeConfig>
{

	@Override
	public int compareTo(WantedCircularTimeConfig o) {
		return id-o.id;
	}


	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID=1;
	}
	

    public WantedCircularTimeConfig()
	{
	}
	
	
	/**
	 * groupid is copied by reference, so both rows share one list and an add through either one
	 * shows in the other.
	 */
	public WantedCircularTimeConfig(WantedCircularTimeConfig arg)
	{
		id=arg.id;
		groupid=arg.groupid;
		type=arg.type;
		existtime=arg.existtime;
		OpeningDate=arg.OpeningDate;
		EndDate=arg.EndDate;
		time=arg.time;
	}
	
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs)
	{
	}
	

	public int id=0;
	public int getId()
	{
		return id;
	}
	public void setId(int v)
	{
		id=v;
	}
	

	/**
	 * Null until set, unlike the int fields, which start at zero, so check for null before
	 * iterating.
	 */
	public ArrayList<Integer> groupid;
	public ArrayList<Integer> getGroupid()
	{
		return groupid;
	}
	public void setGroupid(ArrayList<Integer> v)
	{
		groupid=v;
	}
	

	public int type=0;
	public int getType()
	{
		return type;
	}
	public void setType(int v)
	{
		type=v;
	}
	

	public int existtime=0;
	public int getExisttime()
	{
		return existtime;
	}
	public void setExisttime(int v)
	{
		existtime=v;
	}
	

	public String OpeningDate=null;
	public String getOpeningDate()
	{
		return OpeningDate;
	}
	public void setOpeningDate(String v)
	{
		OpeningDate=v;
	}
	

	public String EndDate=null;
	public String getEndDate()
	{
		return EndDate;
	}
	public void setEndDate(String v)
	{
		EndDate=v;
	}
	

	public String time=null;
	public String getTime()
	{
		return time;
	}
	public void setTime(String v)
	{
		time=v;
	}
	

}
