/*
 * Holds one record made of an id, roofid, channel and show strings, day, num and mailid ints, and
 * a list of Awardidlist entries. Records order by id. checkValid checks nothing. Each field is
 * public and has a getter and setter.
 */
package ares.logic.yuanbao;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SThreeDaysCharge implements ConvMain.Checkable, Comparable<SThreeDaysCharge> {
	@Override
	public int compareTo(SThreeDaysCharge o) {
		// Id difference decides the order; ids 1 and 4 give -3, so 1 comes first.
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public SThreeDaysCharge(){}
	/**
	 * Copies each field; AwardList refers to the same list object as in arg.
	 */
	public SThreeDaysCharge(SThreeDaysCharge arg){
		this.id = arg.id;
		this.roofid = arg.roofid;
		this.channel = arg.channel;
		this.day = arg.day;
		this.num = arg.num;
		this.mailid = arg.mailid;
		this.show = arg.show;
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

	public int day = 0;
	public int getDay(){
		return this.day;
	}

	public void setDay(int v){
		this.day = v;
	}

	public int num = 0;
	public int getNum(){
		return this.num;
	}

	public void setNum(int v){
		this.num = v;
	}

	public int mailid = 0;
	public int getMailid(){
		return this.mailid;
	}

	public void setMailid(int v){
		this.mailid = v;
	}

	public String show = null;
	public String getShow(){
		return this.show;
	}

	public void setShow(String v){
		this.show = v;
	}

	/**
	 * Null until set; the string fields also start null, while the ints start at 0.
	 */
	public ArrayList<Awardidlist> AwardList;
	public ArrayList<Awardidlist> getAwardList(){
		return this.AwardList;
	}

	public void setAwardList(ArrayList<Awardidlist> v){
		this.AwardList = v;
	}

	}
