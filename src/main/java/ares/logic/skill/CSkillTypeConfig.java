/*
 * Holds one row of six int columns keyed by id, exposed as public fields with getters and setters,
 * ordered by ascending id and duplicated by a copy constructor.
 */
package ares.logic.skill;

import java.util.Map;

import mytools.ConvMain;

public class CSkillTypeConfig  implements ConvMain.Checkable,Comparable<CSkillTypeConfig>{
	
	@Override
	public int compareTo(CSkillTypeConfig o) {
		return id - o.id;
	}
	
	static class NeedId extends RuntimeException { private static final long serialVersionUID = 1L;};
	public CSkillTypeConfig() {
	}
	
	/**
	 * Copies all six int fields, so the copy shares no state with arg; a field added later must be
	 * copied here too.
	 */
	public CSkillTypeConfig(CSkillTypeConfig arg) {
		this.id = arg.id;
		this.huanyingtype = arg.huanyingtype;
		this.huanyingskill = arg.huanyingskill;
		this.damageType = arg.damageType;
		this.skilltype = arg.skilltype;
		this.isspecial = arg.isspecial;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		
	}
	
	/**
	 * Every column defaults to 0, so a record built with the no-argument constructor has all zero
	 * values until setters run.
	 */
	public int  id = 0;
	public int getId() {
		return this.id;
	}
	public void setId(int v){
		this.id=v;
	}

	public int  huanyingtype = 0;
	public int getHuanyingtype() {
		return this.huanyingtype;
	}
	public void setHuanyingtype(int v){
		this.huanyingtype=v;
	}

	public int  huanyingskill = 0;
	public int getHuanyingskill() {
		return this.huanyingskill;
	}
	public void setHuanyingskill(int v){
		this.huanyingskill=v;
	}

	public int  damageType = 0;
	public int getDamageType() {
		return this.damageType;
	}
	public void setDamageType(int v){
		this.damageType=v;
	}

	public int  skilltype = 0;
	public int getSkilltype() {
		return this.skilltype;
	}
	public void setSkilltype(int v){
		this.skilltype=v;
	}

	public int  isspecial = 0;
	public int getIsspecial() {
		return this.isspecial;
	}
	public void setIsspecial(int v){
		this.isspecial=v;
	}

}
