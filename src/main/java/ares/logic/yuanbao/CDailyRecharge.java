/*
 * Holds one daily-recharge reward row: id, chargeid, description and a list of GiftItems1 entries.
 * compareTo orders rows by id, and checkValid lets every row through.
 */
package ares.logic.yuanbao;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CDailyRecharge implements ConvMain.Checkable, java.lang.Comparable<CDailyRecharge> {
	public int compareTo(CDailyRecharge o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CDailyRecharge() {
	}

	public CDailyRecharge(CDailyRecharge arg) {
		id = arg.id;
		chargeid = arg.chargeid;
		description = arg.description;
		// Assigns the same list object, so the copy and the source share itemlist.
		itemlist = arg.itemlist;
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

	public int chargeid = 0;

	public int getChargeid() {
		return chargeid;
	}

	public void setChargeid(int v) {
		chargeid = v;
	}

	public String description = null;

	/**
	 * Null until setItemlist or the copy constructor fills it, so readers must handle a null list.
	 */
	public ArrayList<GiftItems1> itemlist;

	public String getDescription() {
		return description;
	}

	public void setDescription(String v) {
		description = v;
	}

	public ArrayList<GiftItems1> getItemlist() {
		return itemlist;
	}

	public void setItemlist(ArrayList<GiftItems1> v) {
		itemlist = v;
	}
}
