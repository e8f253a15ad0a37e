/*
 * Holds one ranking-reward record as a plain data object. It has a day range, a time type, start
 * and end time strings, an aim id, a reward mail id and a list of rankaward entries. Fields use
 * capitalized names and the getters and setters match them. compareTo sorts records by id.
 */
package ares.logic.yuanbao;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public
class SRankAward
	implements ConvMain.Checkable,Comparable<SRankAward>
{
	@Override
	public int compareTo(SRankAward o)
    {
	    // Ascending by id: for example, 12 against 8 gives 4, so id 8 comes first.
	    return this.id - o.id;
    }

    static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}
	
	public SRankAward(){
	}
	
	/**
	 * The ranklist reference is copied, not the list itself, so adding to or removing from one
	 * object's list also changes the other's.
	 */
	public SRankAward(SRankAward other){
		this.id = other.id;
		this.StartDay = other.StartDay;
		this.EndDay = other.EndDay;
		this.TimeType = other.TimeType;
		this.StartTime = other.StartTime;
		this.EndTime = other.EndTime;
		this.AimID = other.AimID;
		this.AwardMailId = other.AwardMailId;
		this.ranklist = other.ranklist;
	}
	
	public void checkValid(Map<String,Map<Integer,?>> objs){
	}
	
	public int id = 0;
	
	public int getId(){
		return this.id;
	}
	public void setId(int v){
		this.id = v;
	}
	
	public int StartDay = 0;
	
	public int getStartDay(){
		return this.StartDay;
	}
	public void setStartDay(int v){
		this.StartDay = v;
	}
	
	public int EndDay = 0;
	
	public int getEndDay(){
		return this.EndDay;
	}
	public void setEndDay(int v){
		this.EndDay = v;
	}
	
	public int TimeType = 0;
	
	public int getTimeType(){
		return this.TimeType;
	}
	public void setTimeType(int v){
		this.TimeType = v;
	}
	
	public String StartTime = null;
	
	public String getStartTime(){
		return this.StartTime;
	}
	public void setStartTime(String v){
		this.StartTime = v;
	}
	
	public String EndTime = null;
	
	public String getEndTime(){
		return this.EndTime;
	}
	public void setEndTime(String v){
		this.EndTime = v;
	}
	
	public int AimID = 0;
	
	public int getAimID(){
		return this.AimID;
	}
	public void setAimID(int v){
		this.AimID = v;
	}
	
	public int AwardMailId = 0;
	/**
	 * Starts as null and is created only through setRanklist, so getRanklist returns null on a
	 * fresh instance.
	 */
	public ArrayList<rankaward> ranklist;

	
	public int getAwardMailId(){
		return this.AwardMailId;
	}
	public void setAwardMailId(int v){
		this.AwardMailId = v;
	}
	

	public ArrayList<rankaward> getRanklist(){
		return this.ranklist;
	}
	public void setRanklist(ArrayList<rankaward> v){
		this.ranklist = v;
	}
}
