/*
 * Holds a record of an id and a usemoney int, with accessors, ordering by id, a copy constructor
 * and a checkValid that checks nothing.
 */
package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

public class CPetColumn implements ConvMain.Checkable  ,Comparable<CPetColumn> { 
	public int compareTo(CPetColumn o) {
		// The result is negative when this.id is smaller, so ids 1 and 4 give -3.
		return this.id -o.id ;
	}
	@SuppressWarnings("serial")
	static class NeedId extends RuntimeException {
	}
	public CPetColumn() {
	}
	public CPetColumn(CPetColumn arg) {
		id = arg.id;
		usemoney = arg.usemoney;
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

	public int usemoney = 0; 
	public int getUsemoney() {
		return usemoney;
	}
	public void setUsemoney(int v) {
		usemoney = v;
	}

}
