/*
 * Holds one row of SFubenconfig data as public fields, each with a getter and setter that read or
 * write the field directly, so field access and accessor calls are interchangeable. Rows sort by
 * ascending id through compareTo, and the copy constructor duplicates a row field by field.
 * checkValid implements the ConvMain.Checkable method. No call order is required: a
 * default-constructed row starts with every int and double at 0 and every String at null.
 */
package ares.logic.fuben;

import java.util.Map;

import mytools.ConvMain;

public class SFubenconfig implements ConvMain.Checkable, Comparable<SFubenconfig>
{

	/**
	 * Orders rows by the sign of the id difference: ids 3 and 7 give 3 - 7 = -4, so the row with
	 * id 3 sorts first, and equal ids give 0.
	 */
	@Override
	public int compareTo(SFubenconfig o)
	{
		return this.id - o.id;
	}

	/**
	 * Unchecked exception type with only the implicit default constructor; since every Throwable
	 * is Serializable, the fixed serialVersionUID keeps its serialized form stable.
	 */
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	
	/**
	 * Leaves every field at its declared default, for callers that fill the row afterwards through
	 * setters or direct field writes.
	 */
	public SFubenconfig()
	{
	}
	
		/**
		 * Copies each field by plain assignment, so both rows hold the same String instances,
		 * which cannot change through either row because String is immutable; a null arg throws
		 * NullPointerException at the first read.
		 */
		public SFubenconfig(SFubenconfig arg)
	{
		
		this.id = arg.id;
		
		this.name = arg.name;
		
		this.prepose = arg.prepose;
		
		this.exclusion = arg.exclusion;
		
		this.calenderId = arg.calenderId;
		
		this.enterservice = arg.enterservice;
		
		this.isConfirm = arg.isConfirm;
		
		this.classname = arg.classname;
		
		this.minlevel = arg.minlevel;
		
		this.maxlevel = arg.maxlevel;
		
		this.playernum = arg.playernum;
		
		this.maxnum = arg.maxnum;
		
		this.mapids = arg.mapids;
		
		this.mapidfirst = arg.mapidfirst;
		
		this.mapidgoto = arg.mapidgoto;
		
		this.posxgoto = arg.posxgoto;
		
		this.posygoto = arg.posygoto;
		
		this.poszgoto = arg.poszgoto;
		
		this.refreshtype = arg.refreshtype;
		
		this.gototime = arg.gototime;
		
		this.gototype = arg.gototype;
		
		this.refreshtime = arg.refreshtime;
		
		this.refreshcount = arg.refreshcount;
		
		this.xiezhan = arg.xiezhan;
		
		this.awardTimes = arg.awardTimes;
		
		this.mixUnDestoryTime = arg.mixUnDestoryTime;
		
		this.posxfirst = arg.posxfirst;
		
		this.posyfirst = arg.posyfirst;
		
		this.poszfirst = arg.poszfirst;
		
		this.Flopreward = arg.Flopreward;
		
		this.joinROLLreward = arg.joinROLLreward;
		
	}

	/**
	 * The body is empty: the map passed in is never read, and no field is checked or changed.
	 */
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{	  

	}

	/**
	 * Sole key for compareTo; it stays 0 until set, so rows left unset all compare equal to each
	 * other.
	 */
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
	 * Kept as raw text; no code in this class parses or splits it, and it is null until set.
	 */
	public String prepose = null;

	public String getPrepose()
	{
		return prepose;
	}

	public void setPrepose(String v)
	{
		prepose = v;
	}		
	
	public String exclusion = null;

	public String getExclusion()
	{
		return exclusion;
	}

	public void setExclusion(String v)
	{
		exclusion = v;
	}		
	
	public int calenderId = 0;

	public int getCalenderId()
	{
		return calenderId;
	}

	public void setCalenderId(int v)
	{
		calenderId = v;
	}		
	
	public String enterservice = null;

	public String getEnterservice()
	{
		return enterservice;
	}

	public void setEnterservice(String v)
	{
		enterservice = v;
	}		
	
	public int isConfirm = 0;

	public int getIsConfirm()
	{
		return isConfirm;
	}

	public void setIsConfirm(int v)
	{
		isConfirm = v;
	}		
	
	public String classname = null;

	public String getClassname()
	{
		return classname;
	}

	public void setClassname(String v)
	{
		classname = v;
	}		
	
	/**
	 * The class enforces no relation between minlevel and maxlevel; each setter accepts any int,
	 * including a minlevel above maxlevel.
	 */
	public int minlevel = 0;

	public int getMinlevel()
	{
		return minlevel;
	}

	public void setMinlevel(int v)
	{
		minlevel = v;
	}		
	
	public int maxlevel = 0;

	public int getMaxlevel()
	{
		return maxlevel;
	}

	public void setMaxlevel(int v)
	{
		maxlevel = v;
	}		
	
	public int playernum = 0;

	public int getPlayernum()
	{
		return playernum;
	}

	public void setPlayernum(int v)
	{
		playernum = v;
	}		
	
	public int maxnum = 0;

	public int getMaxnum()
	{
		return maxnum;
	}

	public void setMaxnum(int v)
	{
		maxnum = v;
	}		
	
	/**
	 * Stored as a single String, unlike mapidfirst and mapidgoto below, which are ints.
	 */
	public String mapids = null;

	public String getMapids()
	{
		return mapids;
	}

	public void setMapids(String v)
	{
		mapids = v;
	}		
	
	public int mapidfirst = 0;

	public int getMapidfirst()
	{
		return mapidfirst;
	}

	public void setMapidfirst(int v)
	{
		mapidfirst = v;
	}		
	
	public int mapidgoto = 0;

	public int getMapidgoto()
	{
		return mapidgoto;
	}

	public void setMapidgoto(int v)
	{
		mapidgoto = v;
	}		
	
	/**
	 * The three goto coordinates are doubles stored apart from the int mapidgoto; the setters
	 * accept any double value, NaN included.
	 */
	public double posxgoto = 0;

	public double getPosxgoto()
	{
		return posxgoto;
	}

	public void setPosxgoto(double v)
	{
		posxgoto = v;
	}		
	
	public double posygoto = 0;

	public double getPosygoto()
	{
		return posygoto;
	}

	public void setPosygoto(double v)
	{
		posygoto = v;
	}		
	
	public double poszgoto = 0;

	public double getPoszgoto()
	{
		return poszgoto;
	}

	public void setPoszgoto(double v)
	{
		poszgoto = v;
	}		
	
	public int refreshtype = 0;

	public int getRefreshtype()
	{
		return refreshtype;
	}

	public void setRefreshtype(int v)
	{
		refreshtype = v;
	}		
	
	/**
	 * gototime and refreshtime are kept as Strings rather than numbers, while gototype,
	 * refreshtype and refreshcount are ints.
	 */
	public String gototime = null;

	public String getGototime()
	{
		return gototime;
	}

	public void setGototime(String v)
	{
		gototime = v;
	}		
	
	public int gototype = 0;

	public int getGototype()
	{
		return gototype;
	}

	public void setGototype(int v)
	{
		gototype = v;
	}		
	
	public String refreshtime = null;

	public String getRefreshtime()
	{
		return refreshtime;
	}

	public void setRefreshtime(String v)
	{
		refreshtime = v;
	}		
	
	public int refreshcount = 0;

	public int getRefreshcount()
	{
		return refreshcount;
	}

	public void setRefreshcount(int v)
	{
		refreshcount = v;
	}		
	
	public int xiezhan = 0;

	public int getXiezhan()
	{
		return xiezhan;
	}

	public void setXiezhan(int v)
	{
		xiezhan = v;
	}		
	
	public int awardTimes = 0;

	public int getAwardTimes()
	{
		return awardTimes;
	}

	public void setAwardTimes(int v)
	{
		awardTimes = v;
	}		
	
	public int mixUnDestoryTime = 0;

	public int getMixUnDestoryTime()
	{
		return mixUnDestoryTime;
	}

	public void setMixUnDestoryTime(int v)
	{
		mixUnDestoryTime = v;
	}		
	
	/**
	 * The first coordinates are doubles like the goto ones and default to 0 until set.
	 */
	public double posxfirst = 0;

	public double getPosxfirst()
	{
		return posxfirst;
	}

	public void setPosxfirst(double v)
	{
		posxfirst = v;
	}		
	
	public double posyfirst = 0;

	public double getPosyfirst()
	{
		return posyfirst;
	}

	public void setPosyfirst(double v)
	{
		posyfirst = v;
	}		
	
	public double poszfirst = 0;

	public double getPoszfirst()
	{
		return poszfirst;
	}

	public void setPoszfirst(double v)
	{
		poszfirst = v;
	}		
	
	/**
	 * Field name starts with a capital F, while its accessors are getFlopreward and setFlopreward.
	 */
	public int Flopreward = 0;

	public int getFlopreward()
	{
		return Flopreward;
	}

	public void setFlopreward(int v)
	{
		Flopreward = v;
	}		
	
	/**
	 * Kept as a String, unlike the int Flopreward above; it is null until set.
	 */
	public String joinROLLreward = null;

	public String getJoinROLLreward()
	{
		return joinROLLreward;
	}

	public void setJoinROLLreward(String v)
	{
		joinROLLreward = v;
	}		
	
  
}
