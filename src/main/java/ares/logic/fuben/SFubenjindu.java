/*
 * Holds one row of SFubenjindu data as public fields with getters and setters that read or write
 * each field directly, and rows sort by ascending id through compareTo. The copy constructor
 * assigns every field from its argument, so for the endif list both rows end up sharing one
 * ArrayList. checkValid, from ConvMain.Checkable, has an empty body. Unset int fields read 0, and
 * unset String or list fields read null.
 */
package ares.logic.fuben;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SFubenjindu implements ConvMain.Checkable, Comparable<SFubenjindu>
{

	/**
	 * Sorts by ascending id: ids 10 and 4 give 10 - 4 = 6, which is positive, so the row with id 4
	 * comes first.
	 */
	@Override
	public int compareTo(SFubenjindu o)
	{
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	
	public SFubenjindu()
	{
	}
	
		/**
		 * Every field is copied by assignment, so endif is copied by reference: adding to or
		 * removing from that list through either row changes what both rows see.
		 */
		public SFubenjindu(SFubenjindu arg)
	{
		
		this.id = arg.id;
		
		this.name = arg.name;
		
		this.maxpoint = arg.maxpoint;
		
		this.endif = arg.endif;
		
		this.activeCG = arg.activeCG;
		
		this.renwuid = arg.renwuid;
		
		this.shownpcs = arg.shownpcs;
		
		this.hidenpcs = arg.hidenpcs;
		
		this.awardid = arg.awardid;
		
		this.awardid2 = arg.awardid2;
		
		this.awardid3 = arg.awardid3;
		
		this.rongyu = arg.rongyu;
		
		this.isstep = arg.isstep;
		
		this.gotoposition = arg.gotoposition;
		
		this.inTimeAwardId = arg.inTimeAwardId;
		
		this.outTimeAwardId = arg.outTimeAwardId;
		
		this.RollAwardId = arg.RollAwardId;
		
		this.BossJindu = arg.BossJindu;
		
	}

	/**
	 * Empty body: the map argument is not read, and no field is checked or changed.
	 */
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
	
	public int maxpoint = 0;

	public int getMaxpoint()
	{
		return maxpoint;
	}

	public void setMaxpoint(int v)
	{
		maxpoint = v;
	}		
	
	/**
	 * Null until set, so iterating it before then throws NullPointerException; the setter stores
	 * the list it is given, not a copy.
	 */
	public ArrayList<String> endif = null;

	public ArrayList<String> getEndif()
	{
		return endif;
	}

	public void setEndif(ArrayList<String> v)
	{
		endif = v;
	}		
	
	public int activeCG = 0;

	public int getActiveCG()
	{
		return activeCG;
	}

	public void setActiveCG(int v)
	{
		activeCG = v;
	}		
	
	public int renwuid = 0;

	public int getRenwuid()
	{
		return renwuid;
	}

	public void setRenwuid(int v)
	{
		renwuid = v;
	}		
	
	public String shownpcs = null;

	public String getShownpcs()
	{
		return shownpcs;
	}

	public void setShownpcs(String v)
	{
		shownpcs = v;
	}		
	
	public String hidenpcs = null;

	public String getHidenpcs()
	{
		return hidenpcs;
	}

	public void setHidenpcs(String v)
	{
		hidenpcs = v;
	}		
	
	/**
	 * The three award ids are independent int fields, each 0 until set; nothing in the class
	 * relates them.
	 */
	public int awardid = 0;

	public int getAwardid()
	{
		return awardid;
	}

	public void setAwardid(int v)
	{
		awardid = v;
	}		
	
	public int awardid2 = 0;

	public int getAwardid2()
	{
		return awardid2;
	}

	public void setAwardid2(int v)
	{
		awardid2 = v;
	}		
	
	public int awardid3 = 0;

	public int getAwardid3()
	{
		return awardid3;
	}

	public void setAwardid3(int v)
	{
		awardid3 = v;
	}		
	
	public int rongyu = 0;

	public int getRongyu()
	{
		return rongyu;
	}

	public void setRongyu(int v)
	{
		rongyu = v;
	}		
	
	public int isstep = 0;

	public int getIsstep()
	{
		return isstep;
	}

	public void setIsstep(int v)
	{
		isstep = v;
	}		
	
	public String gotoposition = null;

	public String getGotoposition()
	{
		return gotoposition;
	}

	public void setGotoposition(String v)
	{
		gotoposition = v;
	}		
	
	public int inTimeAwardId = 0;

	public int getInTimeAwardId()
	{
		return inTimeAwardId;
	}

	public void setInTimeAwardId(int v)
	{
		inTimeAwardId = v;
	}		
	
	public int outTimeAwardId = 0;

	public int getOutTimeAwardId()
	{
		return outTimeAwardId;
	}

	public void setOutTimeAwardId(int v)
	{
		outTimeAwardId = v;
	}		
	
	/**
	 * RollAwardId and BossJindu begin with capitals, while their accessors use the usual
	 * getRollAwardId and getBossJindu forms.
	 */
	public int RollAwardId = 0;

	public int getRollAwardId()
	{
		return RollAwardId;
	}

	public void setRollAwardId(int v)
	{
		RollAwardId = v;
	}		
	
	public int BossJindu = 0;

	public int getBossJindu()
	{
		return BossJindu;
	}

	public void setBossJindu(int v)
	{
		BossJindu = v;
	}		
	
  
}
