/*
 * Links an event type and its parameters to the id of a partner to unlock, with rows sortable by
 * ascending id. The copy constructor copies all four fields, and checkValid accepts every row
 * without reading the map.
 */
package ares.logic.npc;

import java.util.Map;

import mytools.ConvMain;

@SuppressWarnings("unused")
public class SpecialPartnerUnlock implements ConvMain.Checkable ,Comparable<SpecialPartnerUnlock>
{

	@Override
	public int compareTo(SpecialPartnerUnlock o) {
		return id-o.id;
	}


	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID=1;
	}
	

    public SpecialPartnerUnlock()
	{
	}
	
	
	public SpecialPartnerUnlock(SpecialPartnerUnlock arg)
	{
		id=arg.id;
		eventtype=arg.eventtype;
		eventparameters=arg.eventparameters;
		unlockpartnerid=arg.unlockpartnerid;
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
	

	public int eventtype=0;
	public int getEventtype()
	{
		return eventtype;
	}
	public void setEventtype(int v)
	{
		eventtype=v;
	}
	

	/**
	 * Kept as a raw string and not parsed here. It stays null until set, unlike the int fields,
	 * which default to zero.
	 */
	public String eventparameters=null;
	public String getEventparameters()
	{
		return eventparameters;
	}
	public void setEventparameters(String v)
	{
		eventparameters=v;
	}
	

	public int unlockpartnerid=0;
	public int getUnlockpartnerid()
	{
		return unlockpartnerid;
	}
	public void setUnlockpartnerid(int v)
	{
		unlockpartnerid=v;
	}
	

}
