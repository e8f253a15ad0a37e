/*
 * Holds one record with an id, four int settings and an attrvalue list, plus accessors, ordering
 * by id, a copy constructor and a checkValid that checks nothing.
 */
package ares.logic.pet;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CPetControlSpeed implements ConvMain.Checkable  ,Comparable<CPetControlSpeed> { 
	public int compareTo(CPetControlSpeed o) {
		return this.id -o.id ;
	}
	@SuppressWarnings("serial")
	static class NeedId extends RuntimeException {
	}
	public CPetControlSpeed() {
	}
	public CPetControlSpeed(CPetControlSpeed arg) {
		id = arg.id;
		lvrequire = arg.lvrequire;
		minspeed = arg.minspeed;
		maxspeed = arg.maxspeed;
		level = arg.level;
		// The list is shared with arg rather than copied, so edits made through either record show
		// in both.
		attrvalue = arg.attrvalue;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object> > objs) {
	}

	public int id = 0; 
	public int getId() {
		return id;
	}
	public void setId(int v) {
		id = v;
	}

	public int lvrequire = 0; 
	public int getLvrequire() {
		return lvrequire;
	}
	public void setLvrequire(int v) {
		lvrequire = v;
	}

	public int minspeed = 0; 
	public int getMinspeed() {
		return minspeed;
	}
	public void setMinspeed(int v) {
		minspeed = v;
	}

	public int maxspeed = 0; 
	public int getMaxspeed() {
		return maxspeed;
	}
	public void setMaxspeed(int v) {
		maxspeed = v;
	}

	public int level = 0; 
	public int getLevel() {
		return level;
	}
	public void setLevel(int v) {
		level = v;
	}

	/**
	 * Has no initializer, so it stays null until set, and callers must check before iterating. The
	 * getter returns the stored list itself, not a copy.
	 */
	public ArrayList<Integer> attrvalue; 
	public ArrayList<Integer> getAttrvalue() {
		return attrvalue;
	}
	public void setAttrvalue(ArrayList<Integer> v) {
		attrvalue = v;
	}

}
