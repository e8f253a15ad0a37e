/*
 * Pairs an int id with the id of an award row, in a mutable record that sorts by id and can be
 * copied field by field.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CJJCGradeAward implements ConvMain.Checkable, Comparable<CJJCGradeAward>{
	/**
	 * Ascending by id via the sign of the difference; ids 2 and 9 give -7, so 2 sorts first.
	 */
	public int compareTo(CJJCGradeAward o) {
		return this.id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public CJJCGradeAward() {}
	
	//dup
	public CJJCGradeAward(CJJCGradeAward arg) {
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
