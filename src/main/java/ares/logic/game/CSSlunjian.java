/*
 * Carries one record with an int id, two ints named ceiling and floor, the strings title and icon,
 * and an int awardID. Every field is public and has a getter and setter. Records sort by ascending
 * id and can be copied field by field.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CSSlunjian implements ConvMain.Checkable, Comparable<CSSlunjian> {

	@Override
	public int compareTo(CSSlunjian o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	};

	public CSSlunjian() {
	}

	public CSSlunjian(CSSlunjian arg) {
		id = arg.id;
		ceiling = arg.ceiling;
		floor = arg.floor;
		title = arg.title;
		icon = arg.icon;
		awardID = arg.awardID;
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

	public int ceiling = 0;

	public int getCeiling() {
		return ceiling;
	}

	public void setCeiling(int v) {
		ceiling = v;
	}

	public int floor = 0;

	public int getFloor() {
		return floor;
	}

	public void setFloor(int v) {
		floor = v;
	}

	public String title = null;

	public String getTitle() {
		return title;
	}

	public void setTitle(String v) {
		title = v;
	}

	public String icon = null;

	public String getIcon() {
		return icon;
	}

	public void setIcon(String v) {
		icon = v;
	}

	/**
	 * Stays 0 until setAwardID is called.
	 */
	public int awardID = 0;

	public int getAwardID() {
		return awardID;
	}

	public void setAwardID(int v) {
		awardID = v;
	}

}
