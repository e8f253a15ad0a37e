/*
 * Holds one row that pairs a role level with a maximum level under an id, as public fields with
 * getters and setters, sortable by ascending id.
 */
package ares.logic.skill;

import java.util.Map;

import mytools.ConvMain;

public class CSkillLevelLimit  implements ConvMain.Checkable,Comparable<CSkillLevelLimit>{
	
	@Override
	public int compareTo(CSkillLevelLimit o) {
		return id - o.id;
	}
	
	static class NeedId extends RuntimeException { private static final long serialVersionUID = 1L;};
	public CSkillLevelLimit() {
	}
	
	/**
	 * Copies id, RoleLevel and MaxLevel; since all three are ints the copy shares nothing with
	 * arg.
	 */
	public CSkillLevelLimit(CSkillLevelLimit arg) {
		this.id = arg.id;
		this.RoleLevel = arg.RoleLevel;
		this.MaxLevel = arg.MaxLevel;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		
	}
	
	public int  id = 0;
	public int getId() {
		return this.id;
	}
	public void setId(int v){
		this.id=v;
	}

	public int  RoleLevel = 0;
	public int getRoleLevel() {
		return this.RoleLevel;
	}
	public void setRoleLevel(int v){
		this.RoleLevel=v;
	}

	public int MaxLevel = 0;
	public int getMaxLevel() {
		return this.MaxLevel;
	}
	public void setMaxLevel(int v){
		this.MaxLevel=v;
	}

}
