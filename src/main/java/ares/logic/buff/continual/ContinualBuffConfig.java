/*
 * Holds one continual buff's settings as public fields with plain getters and setters.
 * ContinualBuff's config constructor copies id, round, time, initAmount and effects into a new
 * buff bean, and DecisionBuff reads decisionType when it builds a decision.
 */
package ares.logic.buff.continual;

import java.util.Map;

import mytools.ConvMain;

/**
 * Server config of a continual buff: the class that runs it (ContinualBuff when empty), its type
 * (a decimal code under its leading digits: 111 is under 11 and 1), when it is cleared
 * (BuffConstant.CLEAR_TYPE_*), its default rounds (battle), time (ms, 0: no limit) and amount, its
 * effects (attr id -> value), the scene state bit it shows, the decision type of a decision buff
 * and the battle operation types it forbids.
 */
public class ContinualBuffConfig implements ConvMain.Checkable, Comparable<ContinualBuffConfig> {

	/**
	 * Orders configs by ascending id by subtracting the two ids.
	 */
	@Override
	public int compareTo(ContinualBuffConfig o) {
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	public ContinualBuffConfig() {
	}
	/**
	 * Copies field by field; effects and limitOperTypes are assigned rather than copied, so the
	 * copy shares that map and that list with arg.
	 */
	public ContinualBuffConfig(ContinualBuffConfig arg) {
		id = arg.id;
		name = arg.name;
		classname = arg.classname;
		buffType = arg.buffType;
		clearType = arg.clearType;
		round = arg.round;
		time = arg.time;
		initAmount = arg.initAmount;
		effects = arg.effects;
		sceneState = arg.sceneState;
		inBattleScript = arg.inBattleScript;
		decisionType = arg.decisionType;
		limitOperTypes = arg.limitOperTypes;
	}
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	/**
	 * The key compareTo orders by, and the id ContinualBuff gives a new bean.
	 */
	public int id = 0;
	public int getId() {
		return id;
	}
	public void setId(int v) {
		id = v;
	}
	public String name = null;
	public String getName() {
		return name;
	}
	public void setName(String v) {
		name = v;
	}
	public String classname = null;
	public String getClassname() {
		return classname;
	}
	public void setClassname(String v) {
		classname = v;
	}
	public int buffType = 0;
	public int getBuffType() {
		return buffType;
	}
	public void setBuffType(int v) {
		buffType = v;
	}
	public int clearType = 0;
	public int getClearType() {
		return clearType;
	}
	public void setClearType(int v) {
		clearType = v;
	}
	/**
	 * The rounds a new buff starts with; ContinualBuff.onRoundEnd counts them down and never
	 * counts down a value of 0 or less.
	 */
	public int round = 0;
	public int getRound() {
		return round;
	}
	public void setRound(int v) {
		round = v;
	}
	public long time = 0;
	public long getTime() {
		return time;
	}
	public void setTime(long v) {
		time = v;
	}
	/**
	 * Copied into a new buff's amount by ContinualBuff.
	 */
	public long initAmount = 0;
	public long getInitAmount() {
		return initAmount;
	}
	public void setInitAmount(long v) {
		initAmount = v;
	}
	/**
	 * Attr id to value; ContinualBuff copies these entries into each new buff, and battle attach
	 * scripts overwrite them only on the buff, never here.
	 */
	public java.util.HashMap<Integer, Float> effects = new java.util.HashMap<Integer, Float>();
	public java.util.HashMap<Integer, Float> getEffects() {
		return effects;
	}
	public void setEffects(java.util.HashMap<Integer, Float> v) {
		effects = v;
	}
	public int sceneState = 0;
	public int getSceneState() {
		return sceneState;
	}
	public void setSceneState(int v) {
		sceneState = v;
	}
	public boolean inBattleScript = false;
	public boolean isInBattleScript() {
		return inBattleScript;
	}
	public void setInBattleScript(boolean v) {
		inBattleScript = v;
	}
	public int decisionType = 0;
	public int getDecisionType() {
		return decisionType;
	}
	public void setDecisionType(int v) {
		decisionType = v;
	}
	/**
	 * Starts empty, so by default no operation types are listed.
	 */
	public java.util.ArrayList<Integer> limitOperTypes = new java.util.ArrayList<Integer>();
	public java.util.ArrayList<Integer> getLimitOperTypes() {
		return limitOperTypes;
	}
	public void setLimitOperTypes(java.util.ArrayList<Integer> v) {
		limitOperTypes = v;
	}
}
