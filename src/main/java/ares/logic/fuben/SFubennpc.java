/*
 * Holds one row of SFubennpc data as public fields with direct getters and setters, ordered by
 * ascending id in compareTo. The copy constructor assigns each field, so the changestate list is
 * shared between the two rows. checkValid has an empty body.
 */
package ares.logic.fuben;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SFubennpc implements ConvMain.Checkable, Comparable<SFubennpc>
{

	@Override
	public int compareTo(SFubennpc o)
	{
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	
	public SFubennpc()
	{
	}
	
		/**
		 * Copies by assignment: a change made to changestate through one row is visible through
		 * the other, since both refer to the same ArrayList.
		 */
		public SFubennpc(SFubennpc arg)
	{
		
		this.id = arg.id;
		
		this.name = arg.name;
		
		this.mapid = arg.mapid;
		
		this.gposx = arg.gposx;
		
		this.gposy = arg.gposy;
		
		this.belongfuben = arg.belongfuben;
		
		this.friststate = arg.friststate;
		
		this.changestate = arg.changestate;
		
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

	public void setId(int v)
	{
		id = v;
	}		
	
	public String name = null;

	public String getName()
	{
		return name;
	}

	public void setName(String v)
	{
		name = v;
	}		
	
	/**
	 * mapid, gposx and gposy are held as Strings here, unlike the numeric coordinate fields of
	 * SFubenconfig.
	 */
	public String mapid = null;

	public String getMapid()
	{
		return mapid;
	}

	public void setMapid(String v)
	{
		mapid = v;
	}		
	
	public String gposx = null;

	public String getGposx()
	{
		return gposx;
	}

	public void setGposx(String v)
	{
		gposx = v;
	}		
	
	public String gposy = null;

	public String getGposy()
	{
		return gposy;
	}

	public void setGposy(String v)
	{
		gposy = v;
	}		
	
	/**
	 * belongfuben is a plain int, and no code in this class looks it up anywhere.
	 */
	public int belongfuben = 0;

	public int getBelongfuben()
	{
		return belongfuben;
	}

	public void setBelongfuben(int v)
	{
		belongfuben = v;
	}		
	
	public int friststate = 0;

	public int getFriststate()
	{
		return friststate;
	}

	public void setFriststate(int v)
	{
		friststate = v;
	}		
	
	/**
	 * Null until set; the setter stores the caller's list itself, so later edits to that list show
	 * up through this row.
	 */
	public ArrayList<String> changestate = null;

	public ArrayList<String> getChangestate()
	{
		return changestate;
	}

	public void setChangestate(ArrayList<String> v)
	{
		changestate = v;
	}		
	
  
}
