/*
 * Configuration row with one int id and eighteen further fields, sortable by ascending id through
 * compareTo. Values arrive through the setters or the public fields, the copy constructor makes a
 * copy, and checkValid accepts the row unchanged. Three fields are strings that start null; the
 * other sixteen, id included, are ints that start at zero.
 */
package ares.logic.npc;

import java.util.Map;

import mytools.ConvMain;

@SuppressWarnings("unused")
public class WantedCircularNameConfig implements ConvMain.Checkable ,Comparable<WantedCircularNameConfig>
{

	@Override
	public int compareTo(WantedCircularNameConfig o) {
		// Subtracts ids to give ascending order: 12 against 30 returns -18, so the row with id 12
		// sorts first. Fields other than id play no part.
		return id-o.id;
	}


	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID=1;
	}
	

    public WantedCircularNameConfig()
	{
	}
	
	
	/**
	 * Copies all nineteen fields; the three String fields refer to the same immutable String
	 * objects as arg's.
	 */
	public WantedCircularNameConfig(WantedCircularNameConfig arg)
	{
		id=arg.id;
		existencetime=arg.existencetime;
		npcLibrary=arg.npcLibrary;
		TypeWeight=arg.TypeWeight;
		rade=arg.rade;
		battleid=arg.battleid;
		awardid=arg.awardid;
		ROLLaward=arg.ROLLaward;
		KillCall=arg.KillCall;
		CallNumber=arg.CallNumber;
		Unlock=arg.Unlock;
		ActivityId=arg.ActivityId;
		ReverseCampUnlock=arg.ReverseCampUnlock;
		Camptype=arg.Camptype;
		CaseNum=arg.CaseNum;
		TeamNum=arg.TeamNum;
		type=arg.type;
		activitytype=arg.activitytype;
		starnum=arg.starnum;
	}
	
	/**
	 * The body is empty, so any combination of field values, null strings included, passes
	 * validation.
	 */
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
	

	public int existencetime=0;
	public int getExistencetime()
	{
		return existencetime;
	}
	public void setExistencetime(int v)
	{
		existencetime=v;
	}
	

	public int npcLibrary=0;
	public int getNpcLibrary()
	{
		return npcLibrary;
	}
	public void setNpcLibrary(int v)
	{
		npcLibrary=v;
	}
	

	public int TypeWeight=0;
	public int getTypeWeight()
	{
		return TypeWeight;
	}
	public void setTypeWeight(int v)
	{
		TypeWeight=v;
	}
	

	public int rade=0;
	public int getRade()
	{
		return rade;
	}
	public void setRade(int v)
	{
		rade=v;
	}
	

	public int battleid=0;
	public int getBattleid()
	{
		return battleid;
	}
	public void setBattleid(int v)
	{
		battleid=v;
	}
	

	public int awardid=0;
	public int getAwardid()
	{
		return awardid;
	}
	public void setAwardid(int v)
	{
		awardid=v;
	}
	

	public int ROLLaward=0;
	public int getROLLaward()
	{
		return ROLLaward;
	}
	public void setROLLaward(int v)
	{
		ROLLaward=v;
	}
	

	/**
	 * Stored as given and not parsed or checked here; it stays null until setKillCall or a direct
	 * assignment sets it.
	 */
	public String KillCall=null;
	public String getKillCall()
	{
		return KillCall;
	}
	public void setKillCall(String v)
	{
		KillCall=v;
	}
	

	public int CallNumber=0;
	public int getCallNumber()
	{
		return CallNumber;
	}
	public void setCallNumber(int v)
	{
		CallNumber=v;
	}
	

	public int Unlock=0;
	public int getUnlock()
	{
		return Unlock;
	}
	public void setUnlock(int v)
	{
		Unlock=v;
	}
	

	public int ActivityId=0;
	public int getActivityId()
	{
		return ActivityId;
	}
	public void setActivityId(int v)
	{
		ActivityId=v;
	}
	

	/**
	 * Kept as raw text and null by default; no code here interprets it.
	 */
	public String ReverseCampUnlock=null;
	public String getReverseCampUnlock()
	{
		return ReverseCampUnlock;
	}
	public void setReverseCampUnlock(String v)
	{
		ReverseCampUnlock=v;
	}
	

	public int Camptype=0;
	public int getCamptype()
	{
		return Camptype;
	}
	public void setCamptype(int v)
	{
		Camptype=v;
	}
	

	public int CaseNum=0;
	public int getCaseNum()
	{
		return CaseNum;
	}
	public void setCaseNum(int v)
	{
		CaseNum=v;
	}
	

	/**
	 * Held as a String, not an int, so callers must parse it themselves before doing arithmetic;
	 * it stays null until set.
	 */
	public String TeamNum=null;
	public String getTeamNum()
	{
		return TeamNum;
	}
	public void setTeamNum(String v)
	{
		TeamNum=v;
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
	

	public int activitytype=0;
	public int getActivitytype()
	{
		return activitytype;
	}
	public void setActivitytype(int v)
	{
		activitytype=v;
	}
	

	public int starnum=0;
	public int getStarnum()
	{
		return starnum;
	}
	public void setStarnum(int v)
	{
		starnum=v;
	}
	

}
