/*
 * Holds one mail definition: an id, a reward type, time-window strings, repeat, channel, role,
 * server and condition filters, a client parameter and an attachment list, each exposed both as a
 * public field and through a getter and setter. The copy constructor copies every field, and
 * compareTo orders records by id so a sorted collection of them runs from lowest id up. Time and
 * filter values are kept as raw strings; nothing here parses or checks them.
 */
package ares.logic.message;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SPostbox implements ConvMain.Checkable,Comparable<SPostbox>{
	@Override
	public int compareTo(SPostbox o) {
		// Negative when this id is lower, e.g. ids 3 and 7 give -4, so 3 sorts first.
		return this.id-o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SPostbox() {
	}

	/**
	 * Copies field by field; itemList is assigned by reference, so both records share one
	 * attachment list and a change to its contents shows in both.
	 */
	public SPostbox(SPostbox arg){
		this.id = arg.id;
		this.RewardID = arg.RewardID;
		this.StartTime = arg.StartTime;
		this.EndTime = arg.EndTime;
		this.LateOfflineTime = arg.LateOfflineTime;
		this.EarlyOfflineTime = arg.EarlyOfflineTime;
		this.Repeat = arg.Repeat;
		this.ChannelID = arg.ChannelID;
		this.roleID = arg.roleID;
		this.serverID = arg.serverID;
		this.Condition = arg.Condition;
		this.clientparameter = arg.clientparameter;
		this.itemList = arg.itemList;
	}

	/**
	 * Performs no checks and ignores objs, so every record passes.
	 */
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	};
	
	public int id = 0;
	/** 邮件类型ID*/
	public int getId(){
		return id;
	}
	public void setId(int v){
		this.id = v;
	}
	
	public int RewardID = 0;
	/** 发奖类型，告诉服务器邮件发放途径（活动奖励、竞技场排名）*/
	public int getRewardID(){
		return RewardID;
	}
	public void setRewardID(int v){
		this.RewardID = v;
	}
	
	public String StartTime = null;
	/** 邮件开始生效时间*/
	public String getStartTime(){
		return StartTime;
	}
	public void setStartTime(String v){
		StartTime = v;
	}
	
	public String EndTime = null;
	/** 邮件结束时间*/
	public String getEndTime(){
		return EndTime;
	}
	public void setEndTime(String v){
		EndTime = v;
	}
	
	public String LateOfflineTime = null;
	/** 邮件迟到结束时间*/
	public String getLateOfflineTime(){
		return LateOfflineTime;
	}
	public void setLateOfflineTime(String v){
		LateOfflineTime = v;
	}
	
	public String EarlyOfflineTime = null;
	/** 邮件早到结束时间*/
	public String getEarlyOfflineTime(){
		return EarlyOfflineTime;
	}
	public void setEarlyOfflineTime(String v){
		EarlyOfflineTime = v;
	}

	public String Repeat = null;
	/** 服务器邮件重复次数设置，表里填1表示没重复*/
	public String getRepeat(){
		return Repeat;
	}
	public void setRepeat(String v){
		Repeat = v;
	}
	
	public String ChannelID = null;
	/** 邮件渠道限制*/
	public String getChannelID(){
		return ChannelID;
	}
	public void setChannelID(String v){
		ChannelID = v;
	}

	public String roleID = null;
	/** 玩家ID限制*/
	public String getRoleID(){
		return roleID;
	}
	public void setRoleID(String v){
		roleID = v;
	}

	public String serverID = null;
	/** 邮件服务器限制*/
	public String getServerID(){
		return serverID;
	}
	public void setServerID(String v){
		serverID = v;
	}
	
	public String Condition = null;
	/** 邮件条件*/
	public String getCondition(){
		return Condition;
	}
	public void setCondition(String v){
		Condition = v;
	}
	
	public String clientparameter = null;
	/** 邮件传给客户端以后不用管*/
	public String getClientparameter(){
		return clientparameter;
	}
	public void setClientparameter(String v){
		this.clientparameter = v;
	}
	
	/**
	 * Has no initializer, so getItemList returns null until setItemList or the copy constructor
	 * assigns it.
	 */
	public ArrayList<Enclosure> itemList ;
	/** 邮件附件*/
	public ArrayList<Enclosure> getItemList(){
		return itemList;
	}
	public void setItemList(ArrayList<Enclosure> v){
		itemList = v;
	}

}
