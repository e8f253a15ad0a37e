/*
 * Holds one record of an int id, an Interval string and an int Score, with bean accessors, a copy
 * constructor and ordering by ascending id; checkValid checks nothing.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CYinjibaseRandom implements ConvMain.Checkable , Comparable<CYinjibaseRandom>{
	/**
	 * Smaller ids sort first.
	 */
	@Override public int compareTo(CYinjibaseRandom o) { return this.id - o.id; }
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L; 
	}

	public CYinjibaseRandom() {}
	public CYinjibaseRandom(CYinjibaseRandom _arg) { 
		id = _arg.id; 
		Interval = _arg.Interval; 
		Score = _arg.Score; 
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;
	public int getId() { return this.id; }
	public void setId(int _v) { this.id = _v; }

	/**
	 * Interval is kept as raw text and stays null until set.
	 */
	public String Interval = null;
	public String getInterval() { return this.Interval; }
	public void setInterval(String _v) { this.Interval = _v; }

	public int Score = 0;
	public int getScore() { return this.Score; }
	public void setScore(int _v) { this.Score = _v; }

}
