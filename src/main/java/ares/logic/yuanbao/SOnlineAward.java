/*
 * Holds one online-award record as a plain data object: public fields with matching getters and
 * setters, a copy constructor, and ordering by id. Start and end times stay as raw strings and are
 * not parsed here. The class implements ConvMain.Checkable through checkValid and sorts by id
 * through compareTo.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public
class SOnlineAward
	implements ConvMain.Checkable,Comparable<SOnlineAward>
{
	/**
	 * Sorts ascending by id by subtracting the two ids. For ids 3 and 5 this returns -2, so 3
	 * comes first, and equal ids return 0.
	 */
	@Override
	public int compareTo(SOnlineAward o)
    {
	    return this.id - o.id;
    }

    /**
     * Unchecked exception with no fields of its own. The fixed serialVersionUID keeps its
     * serialized form stable when the class is recompiled.
     */
    static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}
	
	public SOnlineAward(){
	}
	
	/**
	 * Copies each field one by one. The String fields end up shared with the source, and since
	 * strings are immutable, neither object can change them for the other.
	 */
	public SOnlineAward(SOnlineAward other){
		this.id = other.id;
		this.serverid = other.serverid;
		this.roofid = other.roofid;
		this.channel = other.channel;
		this.starttime = other.starttime;
		this.endtime = other.endtime;
		this.activitytype = other.activitytype;
		this.condition = other.condition;
		this.award = other.award;
		this.awardnumber = other.awardnumber;
		this.awardshowtype = other.awardshowtype;
	}
	
	/**
	 * Accepts the map of other tables but reads nothing from it, so none of this record's fields
	 * are checked here.
	 */
	public void checkValid(Map<String,Map<Integer,?>> objs){
	}
	
	public int id = 0;
	
	public int getId(){
		return this.id;
	}
	public void setId(int v){
		this.id = v;
	}
	
	public int serverid = 0;
	
	public int getServerid(){
		return this.serverid;
	}
	public void setServerid(int v){
		this.serverid = v;
	}
	
	public String roofid = null;
	
	public String getRoofid(){
		return this.roofid;
	}
	public void setRoofid(String v){
		this.roofid = v;
	}
	
	public String channel = null;
	
	public String getChannel(){
		return this.channel;
	}
	public void setChannel(String v){
		this.channel = v;
	}
	
	public String starttime = null;
	
	public String getStarttime(){
		return this.starttime;
	}
	public void setStarttime(String v){
		this.starttime = v;
	}
	
	public String endtime = null;
	
	public String getEndtime(){
		return this.endtime;
	}
	public void setEndtime(String v){
		this.endtime = v;
	}
	
	public int activitytype = 0;
	
	public int getActivitytype(){
		return this.activitytype;
	}
	public void setActivitytype(int v){
		this.activitytype = v;
	}
	
	public int condition = 0;
	
	public int getCondition(){
		return this.condition;
	}
	public void setCondition(int v){
		this.condition = v;
	}
	
	public int award = 0;
	
	public int getAward(){
		return this.award;
	}
	public void setAward(int v){
		this.award = v;
	}
	
	public int awardnumber = 0;
	
	public int getAwardnumber(){
		return this.awardnumber;
	}
	public void setAwardnumber(int v){
		this.awardnumber = v;
	}
	
	public int awardshowtype = 0;
	
	public int getAwardshowtype(){
		return this.awardshowtype;
	}
	public void setAwardshowtype(int v){
		this.awardshowtype = v;
	}
}
