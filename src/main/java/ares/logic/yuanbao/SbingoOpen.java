/*
 * Holds an id, a server id string and open and close time strings as public mutable fields with
 * matching accessors. Instances sort by ascending id through compareTo and can be duplicated field
 * by field with the copy constructor. They satisfy ConvMain.Checkable without adding any check.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class SbingoOpen implements ConvMain.Checkable,Comparable<SbingoOpen>{
	@Override
	public int compareTo(SbingoOpen o) {
		// Ascending by id: comparing id 3 with id 7 returns -4, so id 3 sorts first.
		return id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	public SbingoOpen(){}
	public SbingoOpen(SbingoOpen arg){
	 this.id=arg.id;
	 this.serverId=arg.serverId;
	 this.openTime=arg.openTime;
	 this.closeTime=arg.closeTime;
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
	public String serverId=null;
	/**
	 * 开启的服务器
	 */
	public String getServerId(){
		return serverId;
	}
	public void setServerId(String v){
		this.serverId=v;
	}
	public String openTime=null;
	/**
	 * 开启时间
	 */
	public String getOpenTime(){
		return openTime;
	}
	public void setOpenTime(String v){
		this.openTime=v;
	}
	public String closeTime=null;
	/**
	 * 关闭时间
	 */
	public String getCloseTime(){
		return closeTime;
	}
	public void setCloseTime(String v){
		this.closeTime=v;
	}
}
