/*
 * Holds one configuration record as public fields, each with a getter and setter: an id, serverid,
 * activityType, a StartDay/EndDay and starttime/endtime window, an itemid, buy values, Price and
 * discountmoney. Records sort by ascending id. A copy constructor clones a record field by field.
 * checkValid accepts every record.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class Ssmsdaward implements Comparable<Ssmsdaward>, ConvMain.Checkable {
	/**
	 * Orders by ascending id through the difference of ids, so a negative result puts this record
	 * first; for ids 3 and 7 it returns -4.
	 */
	public int compareTo(Ssmsdaward arg) {
		return this.id - arg.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public Ssmsdaward() {
	}
	
	/**
	 * Copies every field one to one; the String fields end up sharing the same immutable objects
	 * as the source.
	 */
	public Ssmsdaward(Ssmsdaward other) {
		this.id = other.id;
		this.serverid = other.serverid;
		this.activityType = other.activityType;
		this.StartDay = other.StartDay;
		this.EndDay = other.EndDay;
		this.starttime = other.starttime;
		this.endtime = other.endtime;
		this.itemid = other.itemid;
		this.buytype = other.buytype;
		this.buynum = other.buynum;
		this.Price = other.Price;
		this.discountmoney = other.discountmoney;
	}

	/**
	 * Does nothing with objs, so no cross-table check is made for this record and nothing is
	 * thrown.
	 */
	@Override	
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	/**
	 * Numeric fields below start at 0 and String fields at null until a setter or a direct field
	 * write fills them.
	 */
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
	public int itemid = 0;
	public int getItemid() {
		return itemid;
	}
	public void setItemid(int value) {
		itemid = value;
	}
	public int buytype = 0;
	public int getBuytype() {
		return buytype;
	}
	public void setBuytype(int value) {
		buytype = value;
	}
	public int buynum = 0;
	public int getBuynum() {
		return buynum;
	}
	public void setBuynum(int value) {
		buynum = value;
	}
	public int Price = 0;
	public int getPrice() {
		return Price;
	}
	public void setPrice(int value) {
		Price = value;
	}
	public int discountmoney = 0;
	public int getDiscountmoney() {
		return discountmoney;
	}
	public void setDiscountmoney(int value) {
		discountmoney = value;
	}
}
