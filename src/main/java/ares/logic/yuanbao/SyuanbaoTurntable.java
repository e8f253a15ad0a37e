/*
 * Holds one configuration record as public fields with getter and setter pairs. The fields cover
 * ids, limits, low and high float and exp bounds, pool values, a time and day window, and four
 * lists of nested entries. Records sort by ascending id, and checkValid accepts every record. The
 * copy constructor is shallow for the lists: a copy and its source share the same ArrayList
 * objects, so a change to one list shows in both.
 */
package ares.logic.yuanbao;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SyuanbaoTurntable implements Comparable<SyuanbaoTurntable>, ConvMain.Checkable {
	/**
	 * Compares by id difference; ids 5 and 2 give 3, which places 2 first in an ascending sort.
	 */
	public int compareTo(SyuanbaoTurntable arg) {
		return this.id - arg.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public SyuanbaoTurntable() {
	}
	
	/**
	 * Scalar fields are copied by value and Strings share immutable objects. gifts, thougifts,
	 * msgitemlist and expitem are copied as references, not as new lists.
	 */
	public SyuanbaoTurntable(SyuanbaoTurntable other) {
		this.id = other.id;
		this.serverid = other.serverid;
		this.grpoupid = other.grpoupid;
		this.ismutex = other.ismutex;
		this.limit = other.limit;
		this.thoulimit = other.thoulimit;
		this.lowfloatmin = other.lowfloatmin;
		this.lowfloatmax = other.lowfloatmax;
		this.highfloatmin = other.highfloatmin;
		this.highfloatmax = other.highfloatmax;
		this.lowexp = other.lowexp;
		this.highexp = other.highexp;
		this.poolinitial = other.poolinitial;
		this.poolmax = other.poolmax;
		this.tipstype = other.tipstype;
		this.starttime = other.starttime;
		this.endtime = other.endtime;
		this.EndDay = other.EndDay;
		this.StartDay = other.StartDay;
		this.gifts = other.gifts;
		this.thougifts = other.thougifts;
		this.itemslimit = other.itemslimit;
		this.msgitemlist = other.msgitemlist;
		this.expitem = other.expitem;
	}

	/**
	 * Does nothing with objs, so no field here is checked, including the list fields that may
	 * still be null.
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
	/**
	 * Spelled grpoupid in the field, getter and setter alike, so renaming it means changing all
	 * three together.
	 */
	public String grpoupid = null;
	public String getGrpoupid() {
		return grpoupid;
	}
	public void setGrpoupid(String value) {
		grpoupid = value;
	}
	public int ismutex = 0;
	public int getIsmutex() {
		return ismutex;
	}
	public void setIsmutex(int value) {
		ismutex = value;
	}
	public int limit = 0;
	public int getLimit() {
		return limit;
	}
	public void setLimit(int value) {
		limit = value;
	}
	public int thoulimit = 0;
	public int getThoulimit() {
		return thoulimit;
	}
	public void setThoulimit(int value) {
		thoulimit = value;
	}
	/**
	 * The four float bounds are independent ints; the class itself does not relate any min to its
	 * max.
	 */
	public int lowfloatmin = 0;
	public int getLowfloatmin() {
		return lowfloatmin;
	}
	public void setLowfloatmin(int value) {
		lowfloatmin = value;
	}
	public int lowfloatmax = 0;
	public int getLowfloatmax() {
		return lowfloatmax;
	}
	public void setLowfloatmax(int value) {
		lowfloatmax = value;
	}
	public int highfloatmin = 0;
	public int getHighfloatmin() {
		return highfloatmin;
	}
	public void setHighfloatmin(int value) {
		highfloatmin = value;
	}
	public int highfloatmax = 0;
	public int getHighfloatmax() {
		return highfloatmax;
	}
	public void setHighfloatmax(int value) {
		highfloatmax = value;
	}
	public int lowexp = 0;
	public int getLowexp() {
		return lowexp;
	}
	public void setLowexp(int value) {
		lowexp = value;
	}
	public int highexp = 0;
	public int getHighexp() {
		return highexp;
	}
	public void setHighexp(int value) {
		highexp = value;
	}
	/**
	 * poolinitial and poolmax are stored exactly as given; the class keeps no running pool value
	 * of its own.
	 */
	public int poolinitial = 0;
	public int getPoolinitial() {
		return poolinitial;
	}
	public void setPoolinitial(int value) {
		poolinitial = value;
	}
	public int poolmax = 0;
	public int getPoolmax() {
		return poolmax;
	}
	public void setPoolmax(int value) {
		poolmax = value;
	}
	public int tipstype = 0;
	public int getTipstype() {
		return tipstype;
	}
	public void setTipstype(int value) {
		tipstype = value;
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
	public int EndDay = 0;
	public int getEndDay() {
		return EndDay;
	}
	public void setEndDay(int value) {
		EndDay = value;
	}
	public int StartDay = 0;
	public int getStartDay() {
		return StartDay;
	}
	public void setStartDay(int value) {
		StartDay = value;
	}
	/**
	 * Has no initializer, so it is null until setGifts or a direct write fills it. The same holds
	 * for thougifts, msgitemlist and expitem, so code that iterates them must expect null.
	 */
	public ArrayList<turnrableitems> gifts;
	public ArrayList<turnrableitems> getGifts() {
		// Returns the held list itself, so changes made through it alter this record and any copy
		// made with the copy constructor.
		return gifts;
	}
	public void setGifts(ArrayList<turnrableitems> value) {
		gifts = value;
	}
	public ArrayList<bigturntableitems> thougifts ;
	public ArrayList<bigturntableitems> getThougifts() {
		return thougifts;
	}
	public void setThougifts(ArrayList<bigturntableitems> value) {
		thougifts = value;
	}
	/**
	 * Held as one raw String; this class does not parse it.
	 */
	public String itemslimit = null;
	public String getItemslimit() {
		return itemslimit;
	}
	public void setItemslimit(String value) {
		itemslimit = value;
	}
	public ArrayList<msglist> msgitemlist;
	public ArrayList<msglist> getMsgitemlist() {
		return msgitemlist;
	}
	public void setMsgitemlist(ArrayList<msglist> value) {
		msgitemlist = value;
	}
	public ArrayList<expitemlist> expitem;
	public ArrayList<expitemlist> getExpitem() {
		return expitem;
	}
	public void setExpitem(ArrayList<expitemlist> value) {
		expitem = value;
	}
	
}
