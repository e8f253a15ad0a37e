/*
 * Record of three ints (id, tixing and allTelentcount), keyed and sorted by id. Every field
 * defaults to zero, so a value that was never set reads as 0 rather than failing.
 */
package ares.logic.role;

import java.util.Map;

import mytools.ConvMain;

//等级技能
public class CRoleLevelSkillLevel implements ConvMain.Checkable, Comparable<CRoleLevelSkillLevel>{
	@Override
	public int compareTo(CRoleLevelSkillLevel o) {
		return this.id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	
	public CRoleLevelSkillLevel() {}
	/**
	 * Copies all three ints; a new field must be added here too, or copies silently keep 0.
	 */
	public CRoleLevelSkillLevel(CRoleLevelSkillLevel arg) {
		id = arg.id;
		tixing = arg.tixing;
		allTelentcount = arg.allTelentcount;
	}
	/**
	 * The body is empty, so rows are never rejected at check time.
	 */
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs){
	}
	public int id=0;
	public int getId() { return this.id;	}
	public void setId(int v) { this.id = v; }
	public int tixing=0;
	public int getTixing() { return this.tixing;	}
	public void setTixing(int v) { this.tixing = v; }
	public int allTelentcount=0;
	public int getAllTelentcount() { return this.allTelentcount;	}
	public void setAllTelentcount(int v) { this.allTelentcount = v; }
}
