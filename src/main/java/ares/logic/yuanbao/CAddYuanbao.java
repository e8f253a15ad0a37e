/*
 * Holds one yuanbao grant row: id, the serverid, starttime and endtime strings, cashlevel, and the
 * item and itemnum lists. Rows sort by id, checkValid never rejects a row, and the copy
 * constructor copies every field.
 */
package ares.logic.yuanbao;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CAddYuanbao implements ConvMain.Checkable, java.lang.Comparable<CAddYuanbao> {
	public int compareTo(CAddYuanbao o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CAddYuanbao() {
	}

	public CAddYuanbao(CAddYuanbao arg) {
		id = arg.id;
		serverid = arg.serverid;
		starttime = arg.starttime;
		endtime = arg.endtime;
		cashlevel = arg.cashlevel;
		// Both lists are copied by reference, so a copy shares item and itemnum with its source.
		item = arg.item;
		itemnum = arg.itemnum;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	public String serverid = null;

	public String getServerid() {
		return serverid;
	}

	public void setServerid(String v) {
		serverid = v;
	}

	/**
	 * Times are kept as raw strings; nothing here parses or compares them, so a badly formatted
	 * time is not caught at load.
	 */
	public String starttime = null;

	public String getStarttime() {
		return starttime;
	}

	public void setStarttime(String v) {
		starttime = v;
	}

	public String endtime = null;

	public String getEndtime() {
		return endtime;
	}

	public void setEndtime(String v) {
		endtime = v;
	}

	public int cashlevel = 0;

	/**
	 * Nothing in this class keeps item and itemnum the same length, and both stay null until set.
	 */
	public ArrayList<Integer> item;

	public ArrayList<Integer> itemnum;

	public int getCashlevel() {
		return cashlevel;
	}

	public void setCashlevel(int v) {
		cashlevel = v;
	}

	public ArrayList<Integer> getItem() {
		return item;
	}

	public void setItem(ArrayList<Integer> v) {
		item = v;
	}

	public ArrayList<Integer> getItemnum() {
		return itemnum;
	}

	public void setItemnum(ArrayList<Integer> v) {
		itemnum = v;
	}
}
