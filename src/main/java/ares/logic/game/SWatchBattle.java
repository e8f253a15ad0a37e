/*
 * Holds one record of eight int fields, each starting at 0 and reachable both as a public field
 * and through a getter and setter over the same storage. compareTo orders records by id, the copy
 * constructor duplicates every field, and the empty checkValid fulfils ConvMain.Checkable.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

@SuppressWarnings("unused")

public class SWatchBattle implements ConvMain.Checkable, Comparable<SWatchBattle> {
	/**
	 * Orders records by ascending id using the difference of the two ids. For example, ids 3 and 7
	 * give -4, so the id-3 record sorts first, and equal ids give 0.
	 */
	@Override
	public int compareTo(SWatchBattle o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SWatchBattle() {

	}
	/**
	 * Copies all eight ints, and because they are primitives the new record is fully independent
	 * of arg.
	 */
	public SWatchBattle(SWatchBattle arg) {
	id = arg.id;
	NPCID = arg.NPCID;
	MatchVictory = arg.MatchVictory;
	MatchFail = arg.MatchFail;
	Prompt = arg.Prompt;
	TotalRate = arg.TotalRate;
	Gainrate = arg.Gainrate;
	Gainlimit = arg.Gainlimit;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {

	}


	public int id=0;
	public int getId() { return id; }
	public void setId(int v) { this.id = v; }
	public int NPCID=0;
	public int getNPCID() { return NPCID; }
	public void setNPCID(int v) { this.NPCID = v; }
	public int MatchVictory=0;
	public int getMatchVictory() { return MatchVictory; }
	public void setMatchVictory(int v) { this.MatchVictory = v; }
	public int MatchFail=0;
	public int getMatchFail() { return MatchFail; }
	public void setMatchFail(int v) { this.MatchFail = v; }
	public int Prompt=0;
	public int getPrompt() { return Prompt; }
	public void setPrompt(int v) { this.Prompt = v; }
	public int TotalRate=0;
	public int getTotalRate() { return TotalRate; }
	public void setTotalRate(int v) { this.TotalRate = v; }
	public int Gainrate=0;
	public int getGainrate() { return Gainrate; }
	public void setGainrate(int v) { this.Gainrate = v; }
	public int Gainlimit=0;
	public int getGainlimit() { return Gainlimit; }
	public void setGainlimit(int v) { this.Gainlimit = v; }
}
