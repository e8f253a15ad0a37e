/*
 * Holds an id, start and end time strings, a list of notputbackitems, a msgitemid string, an int
 * msgid and a boolean reset, all public and mutable. Objects sort by ascending id. The copy
 * constructor copies all seven fields and checkValid leaves them unchecked.
 */
package ares.logic.yuanbao;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SnotputbackTurntable implements ConvMain.Checkable,Comparable<SnotputbackTurntable>{
	@Override
	public int compareTo(SnotputbackTurntable o) {
		return id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	public SnotputbackTurntable(){}
	/**
	 * notputbackitem is copied as a reference, so both objects share one list. The primitives are
	 * copied by value, and the strings share immutable references.
	 */
	public SnotputbackTurntable(SnotputbackTurntable arg){
	 this.id=arg.id;
	 this.starttime=arg.starttime;
	 this.endtime=arg.endtime;
	 this.notputbackitem=arg.notputbackitem;
	 this.msgitemid=arg.msgitemid;
	 this.msgid=arg.msgid;
	 this.reset=arg.reset;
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
	public String starttime=null;
	/**
	 * 开始时间
	 */
	public String getStarttime(){
		return starttime;
	}
	public void setStarttime(String v){
		this.starttime=v;
	}
	public String endtime=null;
	/**
	 * 结束时间
	 */
	public String getEndtime(){
		return endtime;
	}
	public void setEndtime(String v){
		this.endtime=v;
	}
	public ArrayList<notputbackitems> notputbackitem=null;
	/**
	 * 不返回道具
	 */
	public ArrayList<notputbackitems> getNotputbackitem(){
		return notputbackitem;
	}
	public void setNotputbackitem(ArrayList<notputbackitems> v){
		this.notputbackitem=v;
	}
	/**
	 * msgitemid is a String while msgid is an int, so they default to null and 0 respectively.
	 */
	public String msgitemid=null;
	/**
	 * 道具id奖励邮件
	 */
	public String getMsgitemid(){
		return msgitemid;
	}
	public void setMsgitemid(String v){
		this.msgitemid=v;
	}
	public int msgid=0;
	/**
	 * 邮件id奖励邮件
	 */
	public int getMsgid(){
		return msgid;
	}
	public void setMsgid(int v){
		this.msgid=v;
	}
	/**
	 * Defaults to false for any record where setReset is never called.
	 */
	public boolean reset=false;
	/**
	 * 跨天后总累积数不清零否
	 */
	public boolean getReset(){
		return reset;
	}
	public void setReset(boolean v){
		this.reset=v;
	}
}
