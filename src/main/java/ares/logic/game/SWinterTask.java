/*
 * Holds one record of four ints, three Strings and a list of IntegralAward entries, each public
 * with a getter and setter. Records sort by id through compareTo and can be duplicated with the
 * copy constructor.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

@SuppressWarnings("unused")

public class SWinterTask implements ConvMain.Checkable, Comparable<SWinterTask> {
	@Override
	public int compareTo(SWinterTask o) {
		// Negative when this id is smaller; for example, 2 against 5 yields -3.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SWinterTask() {

	}
	/**
	 * Copies all eight fields; award is assigned by reference, so the new record and arg share one
	 * list.
	 */
	public SWinterTask(SWinterTask arg) {
	id = arg.id;
	grpoupid = arg.grpoupid;
	starttime = arg.starttime;
	endtime = arg.endtime;
	activityid = arg.activityid;
	condition = arg.condition;
	num = arg.num;
	award = arg.award;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {

	}


	public int id=0;
	public int getId() { return id; }
	public void setId(int v) { this.id = v; }
	public String grpoupid=null;
	public String getGrpoupid() { return grpoupid; }
	public void setGrpoupid(String v) { this.grpoupid = v; }
	public String starttime=null;
	public String getStarttime() { return starttime; }
	public void setStarttime(String v) { this.starttime = v; }
	public String endtime=null;
	public String getEndtime() { return endtime; }
	public void setEndtime(String v) { this.endtime = v; }
	public int activityid=0;
	public int getActivityid() { return activityid; }
	public void setActivityid(int v) { this.activityid = v; }
	public int condition=0;
	public int getCondition() { return condition; }
	public void setCondition(int v) { this.condition = v; }
	public int num=0;
	/**
	 * Has no initializer, so award is null for a record built with the no-argument constructor
	 * until setAward runs.
	 */
	public ArrayList<IntegralAward> award;
	public int getNum() { return num; }
	public void setNum(int v) { this.num = v; }
	public ArrayList<IntegralAward> getAward() { return award; }
	public void setAward(ArrayList<IntegralAward> v) { this.award = v; }
}
