/*
 * Holds one row mapping an id to an awardId. Rows sort by ascending id, and the copy constructor
 * duplicates both ints.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SLazyCardAward implements ConvMain.Checkable, Comparable<SLazyCardAward> {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1;
	}
	
	@Override
	public int compareTo(SLazyCardAward o) {
		// Id 6 against id 6 returns 0, so equal ids sort as ties.
		return this.id - o.id;
	}

	/**
	 * The body is empty, so the objs map is not read.
	 */
	@Override
	public void checkValid(Map<String, Map<Integer, ?>> objs) {
	}
	
	public SLazyCardAward() {
	}
	
	public SLazyCardAward(SLazyCardAward arg) {
		id = arg.id;
		awardId = arg.awardId;
	}

	// 主键，type
	public int id; 
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}

	// awardid 
	public int awardId; 
	public int getAwardId() {
		return awardId;
	}
	public void setAwardId(int awardId) {
		this.awardId = awardId;
	}
}
