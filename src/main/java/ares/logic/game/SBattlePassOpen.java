/*
 * Holds one row with an id plus groupid, openTime and closeTime, all three kept as raw strings.
 * Nothing here parses or compares the times, so their format is whatever the setters received.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SBattlePassOpen implements ConvMain.Checkable, Comparable<SBattlePassOpen> {
	/**
	 * Orders by id only; the time strings play no part in the comparison.
	 */
	public int compareTo(SBattlePassOpen o) {
		return id-o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;}
	
	public SBattlePassOpen(){
	}
	
	public SBattlePassOpen(SBattlePassOpen arg){ 
		this.id=arg.id;
		this.groupid=arg.groupid;
		this.openTime=arg.openTime;
		this.closeTime=arg.closeTime;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
	
	 
	/// 提示编号
	public int id = 0;  
	public int getId() { return id; }
	public void setId(int v) {id = v;}
	 
	/// 通行证组id
	public String groupid = null;  
	/**
	 * All three strings start as null, so readers must allow for a row whose group or times were
	 * never set.
	 */
	public String getGroupid() { return groupid; }
	public void setGroupid(String v) {groupid = v;}
	 
	/// 开启时间
	public String openTime = null;  
	public String getOpenTime() { return openTime; }
	public void setOpenTime(String v) {openTime = v;}
	 
	/// 闭合时间
	public String closeTime = null;  
	public String getCloseTime() { return closeTime; }
	public void setCloseTime(String v) {closeTime = v;}
}
