/*
 * Record of an id and an int expDecay that defaults to 0. compareTo sorts by id, and checkValid
 * accepts any value, negatives included.
 */
package ares.logic.role;

import java.util.Map;

import mytools.ConvMain;

public class CServerExpDecay implements ConvMain.Checkable, Comparable<CServerExpDecay>{
	@Override
	public int compareTo(CServerExpDecay o) {
		// For example, ids 5 and 5 give 0, so records with equal ids compare as equal.
		return this.id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	
	public CServerExpDecay() {}
	public CServerExpDecay(CServerExpDecay arg) {
		id = arg.id;
		expDecay = arg.expDecay;
	}
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs){
	}
	public int id=0;
	public int getId() { return this.id;	}
	public void setId(int v) { this.id = v; }
	public int expDecay=0;
	public int getExpDecay() { return this.expDecay;	}
	public void setExpDecay(int v) { this.expDecay = v; }
}
