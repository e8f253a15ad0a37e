/*
 * Holds one config row pairing an id with an allTelentcount value; rows sort by ascending id and
 * checkValid accepts every row.
 */
package ares.logic.role;

import java.util.Map;

import mytools.ConvMain;

public class RoleLevelSkillLevel implements ConvMain.Checkable, Comparable<RoleLevelSkillLevel>{
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	@Override
	public int compareTo(RoleLevelSkillLevel o) {
		// Equal ids compare as 0 regardless of allTelentcount.
		return id - o.id;
	}
	
	/**
	 * Both fields are ints, so the copy shares nothing with its source.
	 */
	public RoleLevelSkillLevel(RoleLevelSkillLevel arg) {
		this.id = arg.id;
		this.allTelentcount = arg.allTelentcount;
	}
	
	public RoleLevelSkillLevel() {
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	
	public int id = 0;

	
	public int getId() {
		return this.id;
	}

	
	public void setId(int v) {
		this.id = v;
	}

	
	public int allTelentcount = 0;

	
	public int getAllTelentcount() {
		return this.allTelentcount;
	}

	
	public void setAllTelentcount(int v) {
		this.allTelentcount = v;
	}

}
