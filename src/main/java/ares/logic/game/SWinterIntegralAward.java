/*
 * Holds one record of an id, an activityid, three String fields and a list of tasklist entries.
 * compareTo orders records by ascending id, and checkValid adds no checks.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

@SuppressWarnings("unused")

public class SWinterIntegralAward implements ConvMain.Checkable, Comparable<SWinterIntegralAward> {
	@Override
	public int compareTo(SWinterIntegralAward o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SWinterIntegralAward() {

	}
	/**
	 * Copies field by field; task is a shared list reference, so both records see the same
	 * tasklist entries afterwards.
	 */
	public SWinterIntegralAward(SWinterIntegralAward arg) {
	id = arg.id;
	grpoupid = arg.grpoupid;
	starttime = arg.starttime;
	endtime = arg.endtime;
	activityid = arg.activityid;
	task = arg.task;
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
	/**
	 * Starts null rather than empty because it has no initializer, so code reading getTask must
	 * handle null.
	 */
	public ArrayList<tasklist> task;
	public int getActivityid() { return activityid; }
	public void setActivityid(int v) { this.activityid = v; }
	public ArrayList<tasklist> getTask() { return task; }
	public void setTask(ArrayList<tasklist> v) { this.task = v; }
}
