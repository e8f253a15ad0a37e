/*
 * Holds one record made of an int id, start and end day numbers, an activity type, start and end
 * time strings, an award limit, charge, item and mail ids, and a list of SingleChargeAward1
 * entries. Records order by id alone. checkValid accepts everything. Every field is public and
 * also has a getter and setter.
 */
package ares.logic.yuanbao;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SSingleChargeAward implements ConvMain.Checkable, Comparable<SSingleChargeAward> {
	@Override
	public int compareTo(SSingleChargeAward o) {
		// Result is the difference of the ids. For example, ids 2 and 5 give -3, so 2 sorts first;
		// equal ids give 0 no matter what the other fields hold.
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public SSingleChargeAward(){}
	/**
	 * Field-by-field copy; AwardList is shared rather than duplicated, so both records see the
	 * same list.
	 */
	public SSingleChargeAward(SSingleChargeAward arg){
		this.id = arg.id;
		this.EndDay = arg.EndDay;
		this.StartDay = arg.StartDay;
		this.activityType = arg.activityType;
		this.starttime = arg.starttime;
		this.endtime = arg.endtime;
		this.AwardLimit = arg.AwardLimit;
		this.Chargeid = arg.Chargeid;
		this.Awarditemid = arg.Awarditemid;
		this.Awardmailid = arg.Awardmailid;
		this.AwardList = arg.AwardList;
	}
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		
	}

	public int id = 0;
	public int getId(){
		return this.id;
	}

	public void setId(int v){
		this.id = v;
	}

	public int EndDay = 0;
	public int getEndDay(){
		return this.EndDay;
	}

	public void setEndDay(int v){
		this.EndDay = v;
	}

	public int StartDay = 0;
	public int getStartDay(){
		return this.StartDay;
	}

	public void setStartDay(int v){
		this.StartDay = v;
	}

	public int activityType = 0;
	public int getActivityType(){
		return this.activityType;
	}

	public void setActivityType(int v){
		this.activityType = v;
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

	public int AwardLimit = 0;
	public int getAwardLimit(){
		return this.AwardLimit;
	}

	public void setAwardLimit(int v){
		this.AwardLimit = v;
	}

	public int Chargeid = 0;
	public int getChargeid(){
		return this.Chargeid;
	}

	public void setChargeid(int v){
		this.Chargeid = v;
	}

	public int Awarditemid = 0;
	public int getAwarditemid(){
		return this.Awarditemid;
	}

	public void setAwarditemid(int v){
		this.Awarditemid = v;
	}

	public int Awardmailid = 0;
	public int getAwardmailid(){
		return this.Awardmailid;
	}

	public void setAwardmailid(int v){
		this.Awardmailid = v;
	}

	/**
	 * Starts null, so a caller must set it before iterating over it.
	 */
	public ArrayList<SingleChargeAward1> AwardList;
	public ArrayList<SingleChargeAward1> getAwardList(){
		return this.AwardList;
	}

	public void setAwardList(ArrayList<SingleChargeAward1> v){
		this.AwardList = v;
	}

	}
