/*
 * Holds one record of an id, an attribute id, Min and Max values and three more int values, with
 * bean accessors and a field-by-field copy constructor. Records order by ascending id, and
 * checkValid checks no field.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CYinjiincidentRandom implements ConvMain.Checkable , Comparable<CYinjiincidentRandom>{
	/**
	 * Ids 12 and 8 give 4, so 8 sorts before 12.
	 */
	@Override public int compareTo(CYinjiincidentRandom o) { return this.id - o.id; }
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L; 
	}

	public CYinjiincidentRandom() {}
	public CYinjiincidentRandom(CYinjiincidentRandom _arg) { 
		id = _arg.id; 
		attrid = _arg.attrid; 
		Min = _arg.Min; 
		Max = _arg.Max; 
		Blue = _arg.Blue; 
		Purple = _arg.Purple; 
		Orange = _arg.Orange; 
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;
	public int getId() { return this.id; }
	public void setId(int _v) { this.id = _v; }

	public int attrid = 0;
	public int getAttrid() { return this.attrid; }
	public void setAttrid(int _v) { this.attrid = _v; }

	/**
	 * All six int fields start at 0 until set.
	 */
	public int Min = 0;
	public int getMin() { return this.Min; }
	public void setMin(int _v) { this.Min = _v; }

	public int Max = 0;
	public int getMax() { return this.Max; }
	public void setMax(int _v) { this.Max = _v; }

	public int Blue = 0;
	public int getBlue() { return this.Blue; }
	public void setBlue(int _v) { this.Blue = _v; }

	public int Purple = 0;
	public int getPurple() { return this.Purple; }
	public void setPurple(int _v) { this.Purple = _v; }

	public int Orange = 0;
	public int getOrange() { return this.Orange; }
	public void setOrange(int _v) { this.Orange = _v; }

}
