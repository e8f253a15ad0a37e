/*
 * Holds one row mapping an id to an awardid, with the same fields as SJJCGradeAward. Rows sort by
 * ascending id, and the copy constructor duplicates both ints.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SJJCRankAward implements ConvMain.Checkable, Comparable<SJJCRankAward> {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1;
	}
	
	@Override
	public int compareTo(SJJCRankAward o) {
		// Rows with ids 8 and 3 compare as 5, so 3 sorts first.
		return this.id - o.id;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ?>> objs) {
	}
	
	public SJJCRankAward() {
	}
	
	public SJJCRankAward(SJJCRankAward arg) {
		id = arg.id;
		awardid = arg.awardid;
	}

	// 主键，赛季结束排名
	public int id;
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	
	// 奖励道具ID 
	public int awardid;
	public int getAwardid() {
		return awardid;
	}
	public void setAwardid(int awardid) {
		this.awardid = awardid;
	}
}
