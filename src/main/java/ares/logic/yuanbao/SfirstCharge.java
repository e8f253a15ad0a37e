/*
 * Holds an id, two String identifiers (roofid and channel), start and end time strings, and two
 * ints, awardId1 and CustomizedPet, as public mutable fields. Instances order by ascending id and
 * copy field by field through the copy constructor. ConvMain.Checkable validation adds nothing,
 * since checkValid has an empty body.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class SfirstCharge implements ConvMain.Checkable,Comparable<SfirstCharge>{
	@Override
	public int compareTo(SfirstCharge o) {
		// Subtracts the ids, so id 5 against id 2 yields 3 and the first object sorts later.
		return id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	public SfirstCharge(){}
	/**
	 * A null arg throws NullPointerException on the first field read. All seven fields are copied,
	 * so any new field must be added here too.
	 */
	public SfirstCharge(SfirstCharge arg){
	 this.id=arg.id;
	 this.roofid=arg.roofid;
	 this.channel=arg.channel;
	 this.startTime=arg.startTime;
	 this.endTime=arg.endTime;
	 this.awardId1=arg.awardId1;
	 this.CustomizedPet=arg.CustomizedPet;
	}
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public int id=0;
	/**
	 * 唯一主键
	 */
	public int getId(){
		return id;
	}
	public void setId(int v){
		this.id=v;
	}
	public String roofid=null;
	/**
	 * 平台Id
	 */
	public String getRoofid(){
		return roofid;
	}
	public void setRoofid(String v){
		this.roofid=v;
	}
	public String channel=null;
	/**
	 * 渠道id
	 */
	public String getChannel(){
		return channel;
	}
	public void setChannel(String v){
		this.channel=v;
	}
	public String startTime=null;
	/**
	 * 开始时间
	 */
	public String getStartTime(){
		return startTime;
	}
	public void setStartTime(String v){
		this.startTime=v;
	}
	public String endTime=null;
	/**
	 * 结束时间
	 */
	public String getEndTime(){
		return endTime;
	}
	public void setEndTime(String v){
		this.endTime=v;
	}
	public int awardId1=0;
	/**
	 * 活动领取元宝Id
	 */
	public int getAwardId1(){
		return awardId1;
	}
	public void setAwardId1(int v){
		this.awardId1=v;
	}
	public int CustomizedPet=0;
	/**
	 * 定制宠物id
	 */
	public int getCustomizedPet(){
		return CustomizedPet;
	}
	public void setCustomizedPet(int v){
		this.CustomizedPet=v;
	}
}
