/*
 * Holds one record of five ints, a String and a list of WineBuffConfig entries, with each public
 * field mirrored by a getter and setter. compareTo sorts records by id, and the copy constructor
 * duplicates fields one by one.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

@SuppressWarnings("unused")

public class SWineConfig implements ConvMain.Checkable, Comparable<SWineConfig> {
	@Override
	public int compareTo(SWineConfig o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SWineConfig() {

	}
	/**
	 * Copies each field, but itemname and point are references. The copy therefore shares the same
	 * String and the same list object with arg, so adding to one record's point list changes the
	 * other's.
	 */
	public SWineConfig(SWineConfig arg) {
	id = arg.id;
	itemid = arg.itemid;
	itemname = arg.itemname;
	buffid = arg.buffid;
	huoliprice = arg.huoliprice;
	bufftime = arg.bufftime;
	point = arg.point;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {

	}


	public int id=0;
	public int getId() { return id; }
	public void setId(int v) { this.id = v; }
	public int itemid=0;
	public int getItemid() { return itemid; }
	public void setItemid(int v) { this.itemid = v; }
	public String itemname=null;
	public String getItemname() { return itemname; }
	public void setItemname(String v) { this.itemname = v; }
	public int buffid=0;
	public int getBuffid() { return buffid; }
	public void setBuffid(int v) { this.buffid = v; }
	public int huoliprice=0;
	public int getHuoliprice() { return huoliprice; }
	public void setHuoliprice(int v) { this.huoliprice = v; }
	public int bufftime=0;
	/**
	 * Has no initializer, so it stays null until setPoint or a direct assignment, and getPoint can
	 * return null.
	 */
	public ArrayList<WineBuffConfig> point;
	public int getBufftime() { return bufftime; }
	public void setBufftime(int v) { this.bufftime = v; }
	public ArrayList<WineBuffConfig> getPoint() { return point; }
	public void setPoint(ArrayList<WineBuffConfig> v) { this.point = v; }
}
