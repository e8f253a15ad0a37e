/*
 * Holds one configuration row with an id and three strings: activity name, icon and description.
 * compareTo orders rows by id, the copy constructor copies the four fields, and checkValid accepts
 * every row.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class CFactionJoinShow implements ConvMain.Checkable, Comparable<CFactionJoinShow> {
	@Override
	public int compareTo(CFactionJoinShow o) {
		// The sign of the id difference gives the order, so id 7 against 7 gives 0 and both rows
		// rank equal.
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public CFactionJoinShow() {
	}
	/**
	 * The three strings are copied by reference, so the copy holds the same String objects as arg.
	 */
	public CFactionJoinShow(CFactionJoinShow arg) {
		this.id = arg.id;
		this.activityname = arg.activityname;
		this.activityicon = arg.activityicon;
		this.activitydescription = arg.activitydescription;
	}

	@Override
public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	
	/**
	*id
	*/
	public int id = 0;

	/**
	* 获取 id。
	*/
	public int getId() {
		return this.id;
	}

	/**
	* 设置 id。
	*/
	public void setId(int v) {
		this.id = v;
	}
	/**
	*活动名称
	*/
	public String activityname = null;

	/**
	* 获取 活动名称。
	*/
	public String getActivityname() {
		return this.activityname;
	}

	/**
	* 设置 活动名称。
	*/
	public void setActivityname(String v) {
		this.activityname = v;
	}
	/**
	*活动Icon
	*/
	public String activityicon = null;

	/**
	* 获取 活动Icon。
	*/
	public String getActivityicon() {
		return this.activityicon;
	}

	/**
	* 设置 活动Icon。
	*/
	public void setActivityicon(String v) {
		this.activityicon = v;
	}
	/**
	*活动说明
	*/
	public String activitydescription = null;

	/**
	* 获取 活动说明。
	*/
	public String getActivitydescription() {
		return this.activitydescription;
	}

	/**
	* 设置 活动说明。
	*/
	public void setActivitydescription(String v) {
		this.activitydescription = v;
	}
}
