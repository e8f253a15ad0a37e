/*
 * Holds one collect-reward record of three int fields with getters and setters. It can be copied
 * from another record and sorts by the difference of the ids.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

@SuppressWarnings("unused")
public class Scollectreward implements ConvMain.Checkable, Comparable<Scollectreward> {
	@Override
	public int compareTo(Scollectreward o) {
		return id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public Scollectreward() {
	}
	
	/**
	 * Copies id, score and rewardid. arg must be non-null.
	 */
	public Scollectreward(Scollectreward arg) {
		this.id = arg.id;
		this.score = arg.score;
		this.rewardid = arg.rewardid;
	}
	
	/**
	 * The body is empty, so every record passes whatever its values are.
	 */
	@SuppressWarnings("unused")
	@Override
	public void checkValid(Map<String, Map<Integer,? extends Object>> objs) {
	}
	
	public int id = 0;
	
	public int getId() {
		return id;
	}
	
	public void setId(int v) {
		id = v;
	}
	
	public int score = 0;
	
	public int getScore() {
		return score;
	}
	
	public void setScore(int v) {
		score = v;
	}
	
	public int rewardid = 0;
	
	public int getRewardid() {
		return rewardid;
	}
	
	public void setRewardid(int v) {
		rewardid = v;
	}
	
}
