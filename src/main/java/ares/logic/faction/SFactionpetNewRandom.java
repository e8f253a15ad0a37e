/*
 * Holds one configuration record keyed by id with a Min and a Max value. Records sort by ascending
 * id, and the copy constructor copies all three ints.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class SFactionpetNewRandom implements ConvMain.Checkable,Comparable<SFactionpetNewRandom>{

	public int id;
	public int Min;
	public int Max;
	
	public int compareTo(SFactionpetNewRandom arg) {
		return this.id - arg.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SFactionpetNewRandom() { }
	
	public SFactionpetNewRandom(SFactionpetNewRandom arg) {
		id = arg.id;
		Min = arg.Min;
		Max = arg.Max;
	}

	/**
	 * Every record is accepted, because the body is empty and objs is never read; a null map is
	 * accepted too.
	 */
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	
	public int getId(){return this.id;}
	public void setId(int arg) {id = arg;}
	public int getMin(){return this.Min;}
	public void setMin(int arg) {Min = arg;}
	public int getMax(){return this.Max;}
	public void setMax(int arg) {Max = arg;}
}
