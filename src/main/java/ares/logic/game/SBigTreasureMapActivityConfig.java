/*
 * Holds one activity configuration row: integer values for icon, frame, prop, activitytype and
 * msgid, plus name and activity text strings. Fields are public and also reachable through
 * accessors, and no method checks or links the integers to other rows. Rows sort by id, and the
 * copy constructor copies all eight fields.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SBigTreasureMapActivityConfig implements ConvMain.Checkable, Comparable<SBigTreasureMapActivityConfig> {
	/**
	 * Returns id minus o.id. For example, ids 100 and 101 give -1, so 100 sorts first.
	 */
	public int compareTo(SBigTreasureMapActivityConfig o) {
		return id-o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;}
	
	public SBigTreasureMapActivityConfig(){
	}
	
	public SBigTreasureMapActivityConfig(SBigTreasureMapActivityConfig arg){ 
		this.id=arg.id;
		this.icon=arg.icon;
		this.frame=arg.frame;
		this.name=arg.name;
		this.prop=arg.prop;
		this.activitytype=arg.activitytype;
		this.activity=arg.activity;
		this.msgid=arg.msgid;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
	
	 
	/// 活动ID
	public int id = 0;  
	public int getId() { return id; }
	public void setId(int v) {id = v;}
	 
	/// 活动图标
	public int icon = 0;  
	public int getIcon() { return icon; }
	public void setIcon(int v) {icon = v;}
	 
	/// 活动相枢
	public int frame = 0;  
	public int getFrame() { return frame; }
	public void setFrame(int v) {frame = v;}
	 
	/// 活动名称
	public String name = null;  
	/**
	 * Returns null when no name was assigned, because the field starts as null; the activity
	 * string behaves the same way.
	 */
	public String getName() { return name; }
	public void setName(String v) {name = v;}
	 
	/// 道具随机
	public int prop = 0;  
	public int getProp() { return prop; }
	public void setProp(int v) {prop = v;}
	 
	/// 活动类型
	public int activitytype = 0;  
	public int getActivitytype() { return activitytype; }
	public void setActivitytype(int v) {activitytype = v;}
	 
	/// 活动详情
	public String activity = null;  
	public String getActivity() { return activity; }
	public void setActivity(String v) {activity = v;}
	 
	/// 市场快速买入提示
	public int msgid = 0;  
	public int getMsgid() { return msgid; }
	public void setMsgid(int v) {msgid = v;}
}
