/*
 * Holds one record of an int id and two Strings, starttime and endtime, kept as plain text with no
 * parsing; records sort by id through compareTo.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

@SuppressWarnings("unused")

public class SWinterActivity implements ConvMain.Checkable, Comparable<SWinterActivity> {
	@Override
	public int compareTo(SWinterActivity o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SWinterActivity() {

	}
	public SWinterActivity(SWinterActivity arg) {
	id = arg.id;
	starttime = arg.starttime;
	endtime = arg.endtime;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {

	}


	public int id=0;
	public int getId() { return id; }
	public void setId(int v) { this.id = v; }
	/**
	 * Both time fields start null and change only through their setters, direct writes or the copy
	 * constructor, which shares the same String references.
	 */
	public String starttime=null;
	public String getStarttime() { return starttime; }
	public void setStarttime(String v) { this.starttime = v; }
	public String endtime=null;
	public String getEndtime() { return endtime; }
	public void setEndtime(String v) { this.endtime = v; }
}
