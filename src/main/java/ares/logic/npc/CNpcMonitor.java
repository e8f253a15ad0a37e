/*
 * Mutable config record with an int id, effect and time ints, a double distance, and winpos,
 * losepos and text Strings, ordered by id.
 */
package ares.logic.npc;

import java.util.Map;

import mytools.ConvMain;

public class CNpcMonitor 
	implements ConvMain.Checkable, Comparable<CNpcMonitor> {
	/**
	 * Returns the id difference; for example, 20 against 15 gives 5, which places 15 first.
	 */
	@Override
	public int compareTo(CNpcMonitor o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CNpcMonitor() {}

	/**
	 * Copies all seven fields; each is a primitive or a String, so the copy needs no deeper
	 * cloning.
	 */
	public CNpcMonitor(CNpcMonitor arg){
		this.id = arg.id;
		this.effect = arg.effect;
		this.distance = arg.distance;
		this.time = arg.time;
		this.winpos = arg.winpos;
		this.losepos = arg.losepos;
		this.text = arg.text;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		// int pk
	}
	public int id=0;
	public int getId(){ return id; }
	public void setId(int v){ id=v; }
	public int effect=0;
	public int getEffect(){ return effect; }
	public void setEffect(int v){ effect=v; }
	/**
	 * distance is the only double column and defaults to 0.0.
	 */
	public double distance=0;
	public double getDistance(){ return distance; }
	public void setDistance(double v){ distance=v; }
	public int time=0;
	public int getTime(){ return time; }
	public void setTime(int v){ time=v; }
	public String winpos=null;
	public String getWinpos(){ return winpos; }
	public void setWinpos(String v){ winpos=v; }
	public String losepos=null;
	public String getLosepos(){ return losepos; }
	public void setLosepos(String v){ losepos=v; }
	public String text=null;
	public String getText(){ return text; }
	public void setText(String v){ text=v; }
}
