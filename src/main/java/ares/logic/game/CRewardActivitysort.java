/*
 * Stores one record with an int id, a Tabpage string and two ints, sortid and rednottaken. Records
 * order by id through compareTo, not by sortid, so any ordering by sortid has to compare that
 * field separately.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

/**
 * 活动中心tab分页配置
 */
public class CRewardActivitysort implements ConvMain.Checkable, Comparable<CRewardActivitysort> {

	@Override
	public int compareTo(CRewardActivitysort o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	};

	public CRewardActivitysort() {
	}

	public CRewardActivitysort(CRewardActivitysort arg) {
		id = arg.id;
		Tabpage = arg.Tabpage;
		sortid = arg.sortid;
		rednottaken = arg.rednottaken;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	/**
	 * The field name is capitalised, while its accessors are getTabpage and setTabpage.
	 */
	public String Tabpage = null;

	public String getTabpage() {
		return Tabpage;
	}

	public void setTabpage(String v) {
		Tabpage = v;
	}

	public int sortid = 0;

	public int getSortid() {
		return sortid;
	}

	public void setSortid(int v) {
		sortid = v;
	}

	/**
	 * A plain int that defaults to 0; nothing here limits it to a set of values.
	 */
	public int rednottaken = 0;

	public int getRednottaken() {
		return rednottaken;
	}

	public void setRednottaken(int v) {
		rednottaken = v;
	}

}
