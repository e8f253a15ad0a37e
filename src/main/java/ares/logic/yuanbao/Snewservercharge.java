/*
 * Holds thirteen public mutable fields: an id, roofid and channel strings, int chargestart and
 * chargeend, charge start and end time strings, int rewardstart and rewardend, reward start and
 * end time strings, an int mailid and a list of awardproportion. Instances order by ascending id
 * and the copy constructor copies every field. checkValid adds no checks, so nothing in this class
 * requires start values to come before end values.
 */
package ares.logic.yuanbao;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class Snewservercharge implements ConvMain.Checkable,Comparable<Snewservercharge>{
	@Override
	public int compareTo(Snewservercharge o) {
		// Ascending by id: for ids 20 and 8 the result is 12, so the record with id 20 sorts
		// after.
		return id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	public Snewservercharge(){}
	/**
	 * Copies all thirteen fields. award is assigned by reference, so the copy and the source share
	 * one list and edits made through either are visible to both.
	 */
	public Snewservercharge(Snewservercharge arg){
	 this.id=arg.id;
	 this.roofid=arg.roofid;
	 this.channel=arg.channel;
	 this.chargestart=arg.chargestart;
	 this.chargeend=arg.chargeend;
	 this.chargestarttime=arg.chargestarttime;
	 this.chargeendtime=arg.chargeendtime;
	 this.rewardstart=arg.rewardstart;
	 this.rewardend=arg.rewardend;
	 this.rewardstarttime=arg.rewardstarttime;
	 this.rewardendtime=arg.rewardendtime;
	 this.mailid=arg.mailid;
	 this.award=arg.award;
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
	 * 平台id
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
	/**
	 * chargestart and chargeend are independent ints. The class keeps no ordering between them, so
	 * a chargeend below chargestart is stored as given.
	 */
	public int chargestart=0;
	/**
	 * 1档起充额度
	 */
	public int getChargestart(){
		return chargestart;
	}
	public void setChargestart(int v){
		this.chargestart=v;
	}
	public int chargeend=0;
	/**
	 * 1档充值上限
	 */
	public int getChargeend(){
		return chargeend;
	}
	public void setChargeend(int v){
		this.chargeend=v;
	}
	public String chargestarttime=null;
	/**
	 * 充值开始时间
	 */
	public String getChargestarttime(){
		return chargestarttime;
	}
	public void setChargestarttime(String v){
		this.chargestarttime=v;
	}
	public String chargeendtime=null;
	/**
	 * 充值结束时间
	 */
	public String getChargeendtime(){
		return chargeendtime;
	}
	public void setChargeendtime(String v){
		this.chargeendtime=v;
	}
	public int rewardstart=0;
	/**
	 * 充值返利开始天数
	 */
	public int getRewardstart(){
		return rewardstart;
	}
	public void setRewardstart(int v){
		this.rewardstart=v;
	}
	public int rewardend=0;
	/**
	 * 充值返利结束天数
	 */
	public int getRewardend(){
		return rewardend;
	}
	public void setRewardend(int v){
		this.rewardend=v;
	}
	public String rewardstarttime=null;
	/**
	 * 领取返利开始时间
	 */
	public String getRewardstarttime(){
		return rewardstarttime;
	}
	public void setRewardstarttime(String v){
		this.rewardstarttime=v;
	}
	public String rewardendtime=null;
	/**
	 * 领取返利结束时间
	 */
	public String getRewardendtime(){
		return rewardendtime;
	}
	public void setRewardendtime(String v){
		this.rewardendtime=v;
	}
	public int mailid=0;
	/**
	 * 元宝到账邮件id
	 */
	public int getMailid(){
		return mailid;
	}
	public void setMailid(int v){
		this.mailid=v;
	}
	/**
	 * Null until setAward is called, so code that iterates it must handle null.
	 */
	public ArrayList<awardproportion> award=null;
	/**
	 * 档次返利
	 */
	public ArrayList<awardproportion> getAward(){
		return award;
	}
	public void setAward(ArrayList<awardproportion> v){
		this.award=v;
	}
}
