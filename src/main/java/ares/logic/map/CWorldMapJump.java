package ares.logic.map;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

/**
 * Holds one world-map jump entry: a widget name, two integer flags, lists of picture ids and task
 * ids, a destination map id, and x, y and z positions. Entries order by ascending id, and
 * checkValid performs no checks.
 */
public class CWorldMapJump implements ConvMain.Checkable, Comparable<CWorldMapJump> {
	@Override
	public int compareTo(CWorldMapJump o) {
		// Ascending by id: id 8 against id 1 gives 7, so 1 sorts first.
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CWorldMapJump() {
	}

	/**
	 * Copies fields by assignment, so the pictures and taskids lists are the same objects as in
	 * arg. Adding to either copy's list changes the other's as well.
	 */
	public CWorldMapJump(CWorldMapJump arg) {
		id = arg.id;
		widgetName = arg.widgetName;
		ifclickable = arg.ifclickable;
		ifchangeable = arg.ifchangeable;
		pictures = arg.pictures;
		taskids = arg.taskids;
		toMapid = arg.toMapid;
		xpos = arg.xpos;
		ypos = arg.ypos;
		zpos = arg.zpos;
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

	public String widgetName = null;

	public String getWidgetName() {
		return widgetName;
	}

	public void setWidgetName(String v) {
		this.widgetName = v;
	}

	/**
	 * ifclickable and ifchangeable are ints, not booleans; nothing here gives their values a
	 * meaning.
	 */
	public int ifclickable = 0;

	public int getIfclickable() {
		return ifclickable;
	}

	public void setIfclickable(int v) {
		this.ifclickable = v;
	}

	public int ifchangeable = 0;

	public int getIfchangeable() {
		return ifchangeable;
	}

	public void setIfchangeable(int v) {
		this.ifchangeable = v;
	}

	/**
	 * Unlike the other fields, the two lists have no initializer, so they stay null until set.
	 */
	public ArrayList<Integer> pictures;

	public ArrayList<Integer> getPictures() {
		return pictures;
	}

	public void setPictures(ArrayList<Integer> v) {
		this.pictures = v;
	}

	public ArrayList<Integer> taskids;

	public ArrayList<Integer> getTaskids() {
		return taskids;
	}

	public void setTaskids(ArrayList<Integer> v) {
		this.taskids = v;
	}

	public int toMapid = 0;

	public int getToMapid() {
		return toMapid;
	}

	public void setToMapid(int v) {
		this.toMapid = v;
	}

	public double xpos = 0.0;

	public double getXpos() {
		return xpos;
	}

	public void setXpos(double v) {
		this.xpos = v;
	}

	public double ypos = 0.0;

	public double getYpos() {
		return ypos;
	}

	public void setYpos(double v) {
		this.ypos = v;
	}

	public double zpos = 0.0;

	public double getZpos() {
		return zpos;
	}

	public void setZpos(double v) {
		this.zpos = v;
	}

}
