/*
 * Holds one record of an id and an int list named suit, with bean accessors, a copy constructor
 * and ordering by ascending id; checkValid checks nothing.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CYinjisuittype implements ConvMain.Checkable , Comparable<CYinjisuittype>{
	@Override public int compareTo(CYinjisuittype o) { return this.id - o.id; }
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L; 
	}

	public CYinjisuittype() {}
	public CYinjisuittype(CYinjisuittype _arg) { 
		// The copy refers to the same suit list as the source rather than a new one.
		id = _arg.id; 
		suit = _arg.suit; 
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;
	public ArrayList<Integer> suit;
	public int getId() { return this.id; }
	public void setId(int _v) { this.id = _v; }

	public ArrayList<Integer> getSuit() { return this.suit; }
	public void setSuit(ArrayList<Integer> _v) { this.suit = _v; }

}
