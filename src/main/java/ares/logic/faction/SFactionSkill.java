/*
 * Holds one faction skill configuration row keyed by id. It has int settings such as level, cost
 * and experience values, plus four text fields. Rows order by id through compareTo, the copy
 * constructor copies all fifteen fields, and checkValid accepts any row because its body is empty.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class SFactionSkill implements ConvMain.Checkable, Comparable<SFactionSkill> {

	@Override
	public int compareTo(SFactionSkill o) {
		// Only id takes part, so rows that share an id but differ in level compare as 0. A sorted
		// set or map built on this order keeps just one of them.
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SFactionSkill() {
	}

	public SFactionSkill(SFactionSkill arg) {
		id = arg.id;
		level = arg.level;
		type = arg.type;
		levellimit = arg.levellimit;
		factionlevel = arg.factionlevel;
		history = arg.history;
		exp = arg.exp;
		costmoney = arg.costmoney;
		costbanggong = arg.costbanggong;
		expadd = arg.expadd;
		danexpadd = arg.danexpadd;
		describe = arg.describe;
		nextdescribe = arg.nextdescribe;
		influence = arg.influence;
		formula = arg.formula;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	public int level = 0;

	public int getLevel() {
		return level;
	}

	public void setLevel(int v) {
		level = v;
	}

	public int type = 0;

	/**
	 * A plain getter for the type field, which defaults to 0.
	 */
	public int getType() {
		return type;
	}

	public void setType(int v) {
		type = v;
	}

	public int levellimit = 0;

	public int getLevellimit() {
		return levellimit;
	}

	public void setLevellimit(int v) {
		levellimit = v;
	}

	public int factionlevel = 0;

	public int getFactionlevel() {
		return factionlevel;
	}

	public void setFactionlevel(int v) {
		factionlevel = v;
	}

	public int history = 0;

	public int getHistory() {
		return history;
	}

	public void setHistory(int v) {
		history = v;
	}

	public int exp = 0;

	public int getExp() {
		return exp;
	}

	public void setExp(int v) {
		exp = v;
	}

	public int costmoney = 0;

	public int getCostmoney() {
		return costmoney;
	}

	public void setCostmoney(int v) {
		costmoney = v;
	}

	public int costbanggong = 0;

	public int getCostbanggong() {
		return costbanggong;
	}

	public void setCostbanggong(int v) {
		costbanggong = v;
	}

	public int expadd = 0;

	public int getExpadd() {
		return expadd;
	}

	public void setExpadd(int v) {
		expadd = v;
	}

	public int danexpadd = 0;

	public int getDanexpadd() {
		return danexpadd;
	}

	public void setDanexpadd(int v) {
		danexpadd = v;
	}

	/**
	 * The four String fields start as null while every int starts at 0. The copy constructor
	 * shares the same String objects, which does no harm because strings are immutable.
	 */
	public String describe = null;

	public String getDescribe() {
		return describe;
	}

	public void setDescribe(String v) {
		describe = v;
	}

	public String nextdescribe = null;

	public String getNextdescribe() {
		return nextdescribe;
	}

	public void setNextdescribe(String v) {
		nextdescribe = v;
	}

	public String influence = null;

	public String getInfluence() {
		return influence;
	}

	public void setInfluence(String v) {
		influence = v;
	}

	/**
	 * Stored as plain text. Nothing in this class parses or evaluates it, so any string, including
	 * null, is kept as given.
	 */
	public String formula = null;

	public String getFormula() {
		return formula;
	}

	public void setFormula(String v) {
		formula = v;
	}
}
