/*
 * Holds one row of skill settings as a plain data record: every column is a public field with a
 * default (0, false, null or 0.0) and a matching getter and setter. Records sort by id through
 * compareTo, and the copy constructor builds a field-by-field duplicate. The consume and
 * checkBuffs columns are kept as raw strings, so any parsing of them happens in the code that
 * reads them.
 */
package ares.logic.skill;

import java.util.Map;

import mytools.ConvMain;

public class CSkillConfig  implements ConvMain.Checkable,Comparable<CSkillConfig>{
	
	/**
	 * Orders records by ascending id: comparing id 3 with id 5 gives 3 - 5 = -2, so 3 comes first;
	 * equal ids give 0.
	 */
	@Override
	public int compareTo(CSkillConfig o) {
		return id - o.id;
	}
	
	static class NeedId extends RuntimeException { private static final long serialVersionUID = 1L;};
	public CSkillConfig() {
	}
	
	/**
	 * Copies all nineteen fields one by one; the strings are shared, which has no effect since
	 * String values cannot change. A field added to the class must also be added here or copies
	 * will keep its default.
	 */
	public CSkillConfig(CSkillConfig arg) {
		this.id = arg.id;
		this.name = arg.name;
		this.isActive = arg.isActive;
		this.DoubleNum = arg.DoubleNum;
		this.inOutBattle = arg.inOutBattle;
		this.type = arg.type;
		this.canprotect = arg.canprotect;
		this.candefense = arg.candefense;
		this.targetType = arg.targetType;
		this.hpConsume = arg.hpConsume;
		this.mpConsume = arg.mpConsume;
		this.spConsume = arg.spConsume;
		this.skillTypeEnum = arg.skillTypeEnum;
		this.checkBuffs = arg.checkBuffs;
		this.display = arg.display;
		this.cooldown = arg.cooldown;
		this.initcooldown = arg.initcooldown;
		this.moreHpRatio = arg.moreHpRatio;
		this.lessHpRatio = arg.lessHpRatio;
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

	public String  name = null;
	public String getName() {
		return this.name;
	}
	public void setName(String v){
		this.name=v;
	}

	public boolean  isActive = false;
	public boolean getIsActive() {
		return this.isActive;
	}
	public void setIsActive(boolean v){
		this.isActive=v;
	}

	public int DoubleNum = 0;
	public int getDoubleNum() {
		return this.DoubleNum;
	}
	public void setDoubleNum(int v){
		this.DoubleNum=v;
	}

	public int inOutBattle = 0;
	public int getInOutBattle() {
		return this.inOutBattle;
	}
	public void setInOutBattle(int v){
		this.inOutBattle=v;
	}

	public int  type = 0;
	public int getType() {
		return this.type;
	}
	public void setType(int v){
		this.type=v;
	}

	public boolean  canprotect = false;
	public boolean getCanprotect() {
		return this.canprotect;
	}
	public void setCanprotect(boolean v){
		this.canprotect=v;
	}

	public boolean  candefense = false;
	public boolean getCandefense() {
		return this.candefense;
	}
	public void setCandefense(boolean v){
		this.candefense=v;
	}

	public int targetType = 0;
	public int getTargetType() {
		return this.targetType;
	}
	public void setTargetType(int v){
		this.targetType=v;
	}

	/**
	 * Consumption values are stored as text rather than numbers; the default null stays until a
	 * setter or the copy constructor stores a value.
	 */
	public String  hpConsume = null;
	public String getHpConsume() {
		return this.hpConsume;
	}
	public void setHpConsume(String v){
		this.hpConsume=v;
	}

	public String  mpConsume = null;
	public String getMpConsume() {
		return this.mpConsume;
	}
	public void setMpConsume(String v){
		this.mpConsume=v;
	}

	public String  spConsume = null;
	public String getSpConsume() {
		return this.spConsume;
	}
	public void setSpConsume(String v){
		this.spConsume=v;
	}

	public int skillTypeEnum = 0;
	public int getSkillTypeEnum() {
		return this.skillTypeEnum;
	}
	public void setSkillTypeEnum(int v){
		this.skillTypeEnum=v;
	}

	public String  checkBuffs = null;
	public String getCheckBuffs() {
		return this.checkBuffs;
	}
	public void setCheckBuffs(String v){
		this.checkBuffs=v;
	}

	public int display = 0;
	public int getDisplay() {
		return this.display;
	}
	public void setDisplay(int v){
		this.display=v;
	}

	/**
	 * cooldown and initcooldown are two separate ints with no link kept between them in this
	 * class, and neither setter limits the value stored.
	 */
	public int cooldown = 0;
	public int getCooldown() {
		return this.cooldown;
	}
	public void setCooldown(int v){
		this.cooldown=v;
	}

	public int initcooldown = 0;
	public int getInitcooldown() {
		return this.initcooldown;
	}
	public void setInitcooldown(int v){
		this.initcooldown=v;
	}

	public double moreHpRatio = 0.000000d;
	public double getMoreHpRatio() {
		return this.moreHpRatio;
	}
	public void setMoreHpRatio(double v){
		this.moreHpRatio=v;
	}

	public double lessHpRatio = 0.000000d;
	public double getLessHpRatio() {
		return this.lessHpRatio;
	}
	public void setLessHpRatio(double v){
		this.lessHpRatio=v;
	}

}
