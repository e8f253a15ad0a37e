/*
 * Holds one configuration record keyed by id, with Min and Max ints and a Show string. Records
 * sort by ascending id, and the copy constructor copies all four fields.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class SFactionpetVolume implements ConvMain.Checkable,Comparable<SFactionpetVolume>{

	public int id;
	public int Min;
	public int Max;
	public String Show;
	
	public int compareTo(SFactionpetVolume arg) {
		return this.id - arg.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SFactionpetVolume() { }
	
	public SFactionpetVolume(SFactionpetVolume arg) {
		id = arg.id;
		Min = arg.Min;
		Max = arg.Max;
		Show = arg.Show;
	}

	/**
	 * The body is empty, so every record is accepted and the map argument is never consulted.
	 */
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	
	public int getId(){return this.id;}
	public void setId(int arg) {id = arg;}
	public int getMin(){return this.Min;}
	public void setMin(int arg) {Min = arg;}
	public int getMax(){return this.Max;}
	public void setMax(int arg) {Max = arg;}
	public String getShow(){return this.Show;}
	public void setShow(String arg) {Show = arg;}
}
