/*
 * Holds one row mapping an id to an awardid. Rows sort by ascending id and are duplicated by the
 * copy constructor.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SJJCGradeAward implements ConvMain.Checkable, Comparable<SJJCGradeAward> {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1;
	}
	
	@Override
	public int compareTo(SJJCGradeAward o) {
		// Returns this.id minus o.id. For example, 2 minus 5 gives -3, so id 2 sorts first.
		return this.id - o.id;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ?>> objs) {
	}
	
	public SJJCGradeAward() {
	}
	
	/**
	 * Copies both ints, and the result is independent of arg.
	 */
	public SJJCGradeAward(SJJCGradeAward arg) {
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
