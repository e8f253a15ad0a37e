/*
 * Holds one record of an int id and two double weights, with bean accessors, a copy constructor
 * and ordering by ascending id; checkValid accepts any record.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CequipSBScoreConfig implements ConvMain.Checkable , Comparable<CequipSBScoreConfig>{
	/**
	 * Only the id takes part in ordering, so records with equal ids compare as 0 even when their
	 * weights differ.
	 */
	@Override public int compareTo(CequipSBScoreConfig o) { return this.id - o.id; }
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L; 
	}

	public CequipSBScoreConfig() {}
	public CequipSBScoreConfig(CequipSBScoreConfig _arg) { 
		id = _arg.id; 
		shenbingweight = _arg.shenbingweight; 
		yinjiweight = _arg.yinjiweight; 
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;
	public int getId() { return this.id; }
	public void setId(int _v) { this.id = _v; }

	/**
	 * Both weights default to 0.0.
	 */
	public double shenbingweight = 0.0;
	public double getShenbingweight() { return this.shenbingweight; }
	public void setShenbingweight(double _v) { this.shenbingweight = _v; }

	public double yinjiweight = 0.0;
	public double getYinjiweight() { return this.yinjiweight; }
	public void setYinjiweight(double _v) { this.yinjiweight = _v; }

}
