/*
 * Holds an id and an addLingqi int, with accessors, ordering by id, a copy constructor and a
 * checkValid that checks nothing.
 */
package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

public class CPetFeed implements ConvMain.Checkable  ,Comparable<CPetFeed> { 
	public int compareTo(CPetFeed o) {
		return this.id -o.id ;
	}
	@SuppressWarnings("serial")
	static class NeedId extends RuntimeException {
	}
	public CPetFeed() {
	}
	/**
	 * Both fields are ints, so the copy is fully independent of arg.
	 */
	public CPetFeed(CPetFeed arg) {
		id = arg.id;
		addLingqi = arg.addLingqi;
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

	public int addLingqi = 0; 
	public int getAddLingqi() {
		return addLingqi;
	}
	public void setAddLingqi(int v) {
		addLingqi = v;
	}

}
