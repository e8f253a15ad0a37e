/*
 * Holds one configuration record as public fields with getter and setter pairs: an id, serverid,
 * activityType, a StartDay/EndDay and starttime/endtime window, a Vipbuffid string and a discount
 * value. Records sort by ascending id and can be copied field by field. checkValid accepts every
 * record.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class Ssmsddiscount implements Comparable<Ssmsddiscount>, ConvMain.Checkable {
	/**
	 * Sorts by ascending id through the difference of ids; for example, ids 10 and 4 give 6,
	 * placing 4 first.
	 */
	public int compareTo(Ssmsddiscount arg) {
		return this.id - arg.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public Ssmsddiscount() {
	}
	
	/**
	 * Field-by-field copy; String fields such as Vipbuffid share the source's immutable objects.
	 */
	public Ssmsddiscount(Ssmsddiscount other) {
		this.id = other.id;
		this.serverid = other.serverid;
		this.activityType = other.activityType;
		this.StartDay = other.StartDay;
		this.EndDay = other.EndDay;
		this.starttime = other.starttime;
		this.endtime = other.endtime;
		this.Vipbuffid = other.Vipbuffid;
		this.discount = other.discount;
	}

	/**
	 * Makes no check against objs, so every record passes.
	 */
	@Override	
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;
	public int getId() {
		return id;
	}
	public void setId(int value) {
		id = value;
	}
	public String serverid = null;
	public String getServerid() {
		return serverid;
	}
	public void setServerid(String value) {
		serverid = value;
	}
	public int activityType = 0;
	public int getActivityType() {
		return activityType;
	}
	public void setActivityType(int value) {
		activityType = value;
	}
	public int StartDay = 0;
	public int getStartDay() {
		return StartDay;
	}
	public void setStartDay(int value) {
		StartDay = value;
	}
	public int EndDay = 0;
	public int getEndDay() {
		return EndDay;
	}
	public void setEndDay(int value) {
		EndDay = value;
	}
	public String starttime = null;
	public String getStarttime() {
		return starttime;
	}
	public void setStarttime(String value) {
		starttime = value;
	}
	public String endtime = null;
	public String getEndtime() {
		return endtime;
	}
	public void setEndtime(String value) {
		endtime = value;
	}
	/**
	 * Null until set, unlike the int fields, which start at 0.
	 */
	public String Vipbuffid = null;
	public String getVipbuffid() {
		return Vipbuffid;
	}
	public void setVipbuffid(String value) {
		Vipbuffid = value;
	}
	public int discount = 0;
	public int getDiscount() {
		return discount;
	}
	public void setDiscount(int value) {
		discount = value;
	}
}
