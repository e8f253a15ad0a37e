/*
 * Holds one record made of an id and a unit price. Records order by ascending id, and checkValid
 * accepts every record unchanged.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CWandering implements ConvMain.Checkable , Comparable<CWandering>{
	/**
	 * Ids 3 and 7 compare as -4, so 3 comes first.
	 */
	@Override public int compareTo(CWandering o) { return this.id - o.id; }
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L; 
	}

	public CWandering() {}
	public CWandering(CWandering _arg) { 
		id = _arg.id; 
		UnitPrice = _arg.UnitPrice; 
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;
	public int getId() { return this.id; }
	public void setId(int _v) { this.id = _v; }

	public int UnitPrice = 0;
	public int getUnitPrice() { return this.UnitPrice; }
	public void setUnitPrice(int _v) { this.UnitPrice = _v; }

}
