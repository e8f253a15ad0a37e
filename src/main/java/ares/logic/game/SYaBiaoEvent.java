/*
 * Holds one record of six int fields, each public, defaulting to 0 and mirrored by a getter and
 * setter. Records compare by id and are copied field by field.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

@SuppressWarnings("unused")

public class SYaBiaoEvent implements ConvMain.Checkable, Comparable<SYaBiaoEvent> {
	/**
	 * Returns this.id minus o.id; for example, ids 1 and 6 give -5, placing the id-1 event first.
	 */
	@Override
	public int compareTo(SYaBiaoEvent o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SYaBiaoEvent() {

	}
	public SYaBiaoEvent(SYaBiaoEvent arg) {
	id = arg.id;
	Quality = arg.Quality;
	battleid = arg.battleid;
	probability = arg.probability;
	Successtips = arg.Successtips;
	Failtips = arg.Failtips;
	}

	/**
	 * Has an empty body, so checking a record against objs never fails or changes anything.
	 */
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {

	}


	public int id=0;
	public int getId() { return id; }
	public void setId(int v) { this.id = v; }
	public int Quality=0;
	public int getQuality() { return Quality; }
	public void setQuality(int v) { this.Quality = v; }
	public int battleid=0;
	public int getBattleid() { return battleid; }
	public void setBattleid(int v) { this.battleid = v; }
	public int probability=0;
	public int getProbability() { return probability; }
	public void setProbability(int v) { this.probability = v; }
	public int Successtips=0;
	public int getSuccesstips() { return Successtips; }
	public void setSuccesstips(int v) { this.Successtips = v; }
	public int Failtips=0;
	public int getFailtips() { return Failtips; }
	public void setFailtips(int v) { this.Failtips = v; }
}
