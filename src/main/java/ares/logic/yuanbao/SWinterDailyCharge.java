/*
 * A mutable record holding an id, a grpoupid string, starttime and endtime strings, integer
 * activityid and num fields, and a list of ChargeAwardid entries named AwardList. Records compare
 * by ascending id. The copy constructor copies every field, which leaves AwardList shared between
 * the copy and its source.
 */
package ares.logic.yuanbao;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SWinterDailyCharge implements ConvMain.Checkable,Comparable<SWinterDailyCharge> {
	/** 
	 * 排序
	 * 
	 * @return int
	 */
	public int compareTo(SWinterDailyCharge other) {
		// Subtracts ids: 5 against 9 yields -4, which orders this record before the other.
		return this.id - other.id;
	}
	
	/** 
	 * 此类对象没指定id为键值
	 * 
	 *
	 */
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public SWinterDailyCharge() {
		
	}
	
	public SWinterDailyCharge(SWinterDailyCharge arg) {
		this.id = arg.id;
		this.grpoupid = arg.grpoupid;
		this.starttime = arg.starttime;
		this.endtime = arg.endtime;
		this.activityid = arg.activityid;
		this.num = arg.num;
		// Because this copies the reference, clearing AwardList on the copy clears it on the
		// source too.
		this.AwardList = arg.AwardList;
	}
	
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
	public int id = 0;

/**	<br>乘号<br>
* <br>别名:  序号<br>
*/
	public int getId() { return this.id; }
	public void setId(int arg) { this.id = arg; }
	public String grpoupid = null;

/**	<br>套餐子组ID<br>
* <br>别名:  套餐子组ID<br>
*/
	public String getGrpoupid() { return this.grpoupid; }
	public void setGrpoupid(String arg) { this.grpoupid = arg; }
	public String starttime = null;

/**	<br>开始<br>
* <br>别名:  starttime<br>
*/
	public String getStarttime() { return this.starttime; }
	public void setStarttime(String arg) { this.starttime = arg; }
	public String endtime = null;

/**	<br>结束<br>
* <br>别名:  endtime<br>
*/
	public String getEndtime() { return this.endtime; }
	public void setEndtime(String arg) { this.endtime = arg; }
	public int activityid = 0;

/**	<br>活动类型<br>
* <br>别名:  activityid<br>
*/
	public int getActivityid() { return this.activityid; }
	public void setActivityid(int arg) { this.activityid = arg; }
	public int num = 0;

/**	<br>每日限购数量<br>
* <br>别名:  num<br>
*/
	public int getNum() { return this.num; }
	public void setNum(int arg) { this.num = arg; }
	/**
	 * AwardList starts null, so getAwardList returns null on a record made with the no-argument
	 * constructor until setAwardList runs.
	 */
	public ArrayList<ChargeAwardid> AwardList;

/**	<br>奖励<br>
* <br>别名:  AwardList<br>
*/
	public ArrayList<ChargeAwardid> getAwardList() { return this.AwardList; }
	public void setAwardList(ArrayList<ChargeAwardid> arg) { this.AwardList = arg; }
	}
