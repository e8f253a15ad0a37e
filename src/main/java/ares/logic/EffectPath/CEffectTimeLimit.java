/*
 * Holds an id, five String fields (path, filename, begindate, enddate, begintime) and three more
 * ints (lasttime, period, type), all public with getters and setters. Instances sort by ascending
 * id, and the copy constructor copies every field one by one.
 */
package ares.logic.EffectPath;

import java.util.Map;

import mytools.ConvMain;

public class CEffectTimeLimit implements ConvMain.Checkable, Comparable<CEffectTimeLimit> {

	@Override
	public int compareTo(CEffectTimeLimit o) {
		// Gives the difference of the two ids, so ids 10 and 4 give 6 and this object sorts after
		// the other.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	};

	public CEffectTimeLimit() {
	}

	/**
	 * Copies all nine fields, so a field added later must be added here too or copies will keep
	 * its default.
	 */
	public CEffectTimeLimit(CEffectTimeLimit arg) {
		this.id = arg.id;
		this.path = arg.path;
		this.filename = arg.filename;
		this.begindate = arg.begindate;
		this.enddate = arg.enddate;
		this.begintime = arg.begintime;
		this.lasttime = arg.lasttime;
		this.period = arg.period;
		this.type = arg.type;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		this.id = v;
	}

	public String path = null;

	public String getPath() {
		return path;
	}

	public void setPath(String v) {
		this.path = v;
	}

	public String filename = null;

	public String getFilename() {
		return filename;
	}

	public void setFilename(String v) {
		this.filename = v;
	}

	/**
	 * The date and time values are kept as raw strings, and nothing in this class parses or checks
	 * their format.
	 */
	public String begindate = null;

	public String getBegindate() {
		return begindate;
	}

	public void setBegindate(String v) {
		this.begindate = v;
	}

	public String enddate = null;

	public String getEnddate() {
		return enddate;
	}

	public void setEnddate(String v) {
		this.enddate = v;
	}

	public String begintime = null;

	public String getBegintime() {
		return begintime;
	}

	public void setBegintime(String v) {
		this.begintime = v;
	}

	/**
	 * This int and the two after it start at zero until a setter or the copy constructor assigns
	 * them.
	 */
	public int lasttime = 0;

	public int getLasttime() {
		return lasttime;
	}

	public void setLasttime(int v) {
		this.lasttime = v;
	}

	public int period = 0;

	public int getPeriod() {
		return period;
	}

	public void setPeriod(int v) {
		this.period = v;
	}

	public int type = 0;

	public int getType() {
		return type;
	}

	public void setType(int v) {
		this.type = v;
	}

}
