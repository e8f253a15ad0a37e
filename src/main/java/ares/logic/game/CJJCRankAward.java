/*
 * Links a rank row, identified by id, to the id of the award it grants; mutable, sorted by id and
 * copied field by field.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CJJCRankAward implements ConvMain.Checkable, Comparable<CJJCRankAward>{
	/**
	 * Ascending by id; the sign of this.id - o.id decides, so 10 against 3 gives 7 and 3 sorts
	 * first.
	 */
	public int compareTo(CJJCRankAward o) {
		return this.id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public CJJCRankAward() {}
	
	//dup
	public CJJCRankAward(CJJCRankAward arg) {
		this.id = arg.id;
		this.awardid = arg.awardid;
	}
	
	//域校验
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		}
	
	/* id */
	public int id = 0; 
	public int getId() { 
		return this.id; 
	}
	public void setId(int v) { 
		this.id = v;;
	}
	/* 可获得奖励id */
	public int awardid = 0; 
	public int getAwardid() { 
		return this.awardid; 
	}
	public void setAwardid(int v) { 
		this.awardid = v;;
	}
}
