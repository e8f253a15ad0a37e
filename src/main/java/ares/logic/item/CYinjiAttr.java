/*
 * Holds one record of an id, a name, a type value, an int list and an exp value. It has bean
 * accessors and orders by ascending id, and checkValid accepts any record.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CYinjiAttr implements ConvMain.Checkable , Comparable<CYinjiAttr>{
	/**
	 * A negative result puts this record first.
	 */
	@Override public int compareTo(CYinjiAttr o) { return this.id - o.id; }
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L; 
	}

	public CYinjiAttr() {}
	/**
	 * The copy shares the same seatlist object with the source, so adding to one list changes
	 * both.
	 */
	public CYinjiAttr(CYinjiAttr _arg) { 
		id = _arg.id; 
		name = _arg.name; 
		yinjitype = _arg.yinjitype; 
		seatlist = _arg.seatlist; 
		exp = _arg.exp; 
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;
	public int getId() { return this.id; }
	public void setId(int _v) { this.id = _v; }

	public String name = null;
	public String getName() { return this.name; }
	public void setName(String _v) { this.name = _v; }

	public int yinjitype = 0;
	public int getYinjitype() { return this.yinjitype; }
	public void setYinjitype(int _v) { this.yinjitype = _v; }

	/**
	 * Has no initializer, so seatlist is null until set.
	 */
	public ArrayList<Integer> seatlist;
	public ArrayList<Integer> getSeatlist() { return this.seatlist; }
	public void setSeatlist(ArrayList<Integer> _v) { this.seatlist = _v; }

	public int exp = 0;
	public int getExp() { return this.exp; }
	public void setExp(int _v) { this.exp = _v; }

}
