/*
 * Holds one battle skill's configuration as plain fields with getters and setters. This includes
 * the HP, MP and SP cost scripts and the buff arguments, which callers evaluate against the
 * battle's script engine. BattleSkillAgent reads isActive, fighterType, inOutBattle and the buff
 * arguments to choose which buffs to apply, and BattleRoleSkill reads the SP script. Apart from
 * the skill distance and the defend and protect flags, every field keeps its Java default until it
 * is set.
 */
package ares.logic.skill.battle;

import ares.logic.skill.BuffArg;
import ares.script.JavaScript;

public class BattleSkillConfig {

	
	private int skillId;
	
	private String name;
	
	/**
	 * This is read by isAttackSkill and is a separate field from skilltype.
	 */
	private int type;
	
	/**
	 * When false, BattleSkillAgent applies buffArgs; when true, it applies only buff5Arg.
	 */
	private boolean isActive;
	
	/**
	 * BattleSkillAgent.checkSkillType compares this value to filter skills for a fighter.
	 */
	private int fighterType;
	
	//目标类型
	private int targettype;
	
	//技能消耗
	private JavaScript hpConsumeJs;
	private JavaScript mpConsumeJs;
	/**
	 * BattleRoleSkill negates this script's value to get the SP cost.
	 */
	private JavaScript spConsumeJs;
	
	/**
	 * For a passive skill, BattleSkillAgent treats a null first element as having no buffs.
	 * BattleRoleSkill reads effect keys 171 and 172 from the first element of skill 400016.
	 */
	private BuffArg[] buffArgs;
	private BuffArg buff5Arg;
	
	private JavaScript initSpeedBonusJs;
	
	private int[] requiredBuffIds;// 前提Buff
	
	private int[] checkBuffIds;// 检测Buff
	
	private int[] confilictBuffIds;// 冲突Buff
	
	private int doubleType;
	
	private int doubleNum;
	
	private double doubleRate;
	
	private int scripttime;//脚本触发类型
	private int skilltype;
	/**
	 * This defaults to 2 unless setSkillDistance is called.
	 */
	private int skilldistance = 2;
	
	private int addLing;
	private int subLing;
	
	/**
	 * Both default to true, unlike the other boolean fields.
	 */
	private boolean candefend = true;
	private boolean canprotect = true;
	
	private boolean isSpSpecial;
	
	private int coolDown;//冷却回合
	private int initCoolDown;//初始回合冷却

	/**
	 * Only the value 2 makes addSkillBuffAfterSetFighter apply this skill's buffs.
	 */
	private int inOutBattle;//战斗内是否生效
	
	private double lessHpRatio;
	private double moreHpRatio;
	private boolean isRestCanUse;
	
	
	public int getSkillId() {
		return skillId;
	}

	public void setSkillId(int skillId) {
		this.skillId = skillId;
	}

	public int getTargettype() {
		return targettype;
	}

	public void setTargettype(int targettype) {
		this.targettype = targettype;
	}

	/**
	 * This returns the stored array itself, as the other array getters do, so a caller's changes
	 * to it show up in this config.
	 */
	public int[] getRequiredBuffIds() {
		return requiredBuffIds;
	}

	public void setRequiredBuffIds(int[] requiredBuffIds) {
		this.requiredBuffIds = requiredBuffIds;
	}

	public int[] getCheckBuffIds() {
		return checkBuffIds;
	}

	public void setCheckBuffIds(int[] checkBuffIds) {
		this.checkBuffIds = checkBuffIds;
	}

	public int[] getConfilictBuffIds() {
		return confilictBuffIds;
	}

	public void setConfilictBuffIds(int[] confilictBuffIds) {
		this.confilictBuffIds = confilictBuffIds;
	}

	public JavaScript getHpConsumeJs() {
		return hpConsumeJs;
	}

	public void setHpConsumeJs(JavaScript hpConsumeJs) {
		this.hpConsumeJs = hpConsumeJs;
	}

	public JavaScript getMpConsumeJs() {
		return mpConsumeJs;
	}

	public void setMpConsumeJs(JavaScript mpConsumeJs) {
		this.mpConsumeJs = mpConsumeJs;
	}

	public JavaScript getSpConsumeJs() {
		return spConsumeJs;
	}

	public void setSpConsumeJs(JavaScript spConsumeJs) {
		this.spConsumeJs = spConsumeJs;
	}

	/**
	 * BattleSkillAgent iterates every element of this array and skips the null ones.
	 */
	public BuffArg[] getBuffArgs() {
		return buffArgs;
	}

	public void setBuffArgs(BuffArg[] buffArgs) {
		this.buffArgs = buffArgs;
	}

	public BuffArg getBuff5Arg() {
		return buff5Arg;
	}

	public void setBuff5Arg(BuffArg buff5Arg) {
		this.buff5Arg = buff5Arg;
	}

	public JavaScript getInitSpeedBonusJs() {
		return initSpeedBonusJs;
	}

	public void setInitSpeedBonusJs(JavaScript initSpeedBonusJs) {
		this.initSpeedBonusJs = initSpeedBonusJs;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public boolean isActive() {
		return isActive;
	}

	public void setActive(boolean isActive) {
		this.isActive = isActive;
	}

	public int getFighterType() {
		return fighterType;
	}

	public void setFighterType(int fighterType) {
		this.fighterType = fighterType;
	}
	
	public int getScriptTime() {
		return scripttime;
	}
	
	public void setScriptTime(int scripttime) {
		this.scripttime = scripttime;
	}
	
	/**
	 * This writes skilltype, which is separate from the type field that isAttackSkill reads.
	 */
	public void setSkillType(int type) {
		skilltype = type;
	}
	
	public int getSkillType() {
		return skilltype;
	}
	
	public void setSkillDistance(int distance) {
		skilldistance = distance;
	}
	
	public int getSkillDistance() {
		return skilldistance;
	}

	public boolean canDefend() {
		return candefend;
	}

	public void setCanDefend(boolean candefend) {
		this.candefend = candefend;
	}

	public boolean canProtect() {
		return canprotect;
	}

	public void setCanProtect(boolean canprotect) {
		this.canprotect = canprotect;
	}

	public int getDoubleType() {
		return doubleType;
	}

	public void setDoubleType(int doubleType) {
		this.doubleType = doubleType;
	}

	public int getDoubleNum() {
		return doubleNum;
	}

	public void setDoubleNum(int doubleNum) {
		this.doubleNum = doubleNum;
	}

	public double getDoubleRate() {
		return doubleRate;
	}

	public void setDoubleRate(double doubleRate) {
		this.doubleRate = doubleRate;
	}
	
	public int getAddLing() {
		return addLing;
	}

	public void setAddLing(int addLing) {
		this.addLing = addLing;
	}

	public int getSubLing() {
		return subLing;
	}

	public void setSubLing(int subLing) {
		this.subLing = subLing;
	}

	public boolean isSpSpecial() {
		return isSpSpecial;
	}
	
	/**
	 * Any nonzero value sets the flag: 1 or -1 give true, and 0 gives false.
	 */
	public void setSpSpecial(int isSpecial) {
		isSpSpecial = 0 == isSpecial ? false : true;
	}

	public int getCoolDown() {
		return coolDown;
	}

	public void setCoolDown(int coolDown) {
		this.coolDown = coolDown;
	}

	public int getInitCoolDown() {
		return initCoolDown;
	}

	public void setInitCoolDown(int initCoolDown) {
		this.initCoolDown = initCoolDown;
	}

	public double getLessHpRatio() {
		return lessHpRatio;
	}

	public void setLessHpRatio(double lessHpRatio) {
		this.lessHpRatio = lessHpRatio;
	}

	public double getMoreHpRatio() {
		return moreHpRatio;
	}

	public void setMoreHpRatio(double moreHpRatio) {
		this.moreHpRatio = moreHpRatio;
	}
	
	public int getInOutBattle() {
		return inOutBattle;
	}

	public void setInOutBattle(int inOutBattle) {
		this.inOutBattle = inOutBattle;
	}

	public boolean isRestCanUse() {
		return isRestCanUse;
	}

	public void setRestCanUse(boolean isRestCanUse) {
		this.isRestCanUse = isRestCanUse;
	}

	/**
	 * The range is inclusive: types 1 through 4 count as attack skills, while 0 and 5 do not.
	 */
	public boolean isAttackSkill() {
		return type >= 1 && type <= 4;
	}
}
