/*
 * Config record for yinji upgrade values: an attribute growth value, the experience needed and
 * provided, a crit list, a level limit value and a maximum level, each tied to an id. compareTo
 * orders records by id. checkValid performs no checks, so any loaded values are accepted as they
 * are.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SYinjiUpgrade implements ConvMain.Checkable, Comparable<SYinjiUpgrade> {

	@Override
	public int compareTo(SYinjiUpgrade o) {
		// Returns the id difference; for example, ids 3 and 7 give -4, which puts 3 first.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SYinjiUpgrade() {
	}

	/**
	 * Copies every field, but crit is the same list object as arg's, so an edit through either one
	 * affects both.
	 */
	public SYinjiUpgrade(SYinjiUpgrade arg) {
		this.id = arg.id;
		this.attrgrow = arg.attrgrow;
		this.NeedExp = arg.NeedExp;
		this.ProvideExp = arg.ProvideExp;
		this.crit = arg.crit;
		this.LevelLimit = arg.LevelLimit;
		this.MaxLevel = arg.MaxLevel;
	}

	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs) {

	}

	// 经验ID
	public int id = 0;

	public int getId() {
		return this.id;
	}

	public void setId(int v) {
		this.id = v;
	}

	// 属性系数
	public int attrgrow = 0;

	public int getAttrgrow() {
		return this.attrgrow;
	}

	public void setAttrgrow(int v) {
		this.attrgrow = v;
	}

	// 升级消耗经验
	public int NeedExp = 0;

	public int getNeedExp() {
		return this.NeedExp;
	}

	public void setNeedExp(int v) {
		this.NeedExp = v;
	}

	// 提供经验
	public int ProvideExp = 0;
	// 暴击
	public ArrayList<Integer> crit;

	public int getProvideExp() {
		return this.ProvideExp;
	}

	public void setProvideExp(int v) {
		this.ProvideExp = v;
	}

	public ArrayList<Integer> getCrit() {
		return this.crit;
	}

	public void setCrit(ArrayList<Integer> v) {
		this.crit = v;
	}

	// 限制等级系数
	public int LevelLimit = 0;

	public int getLevelLimit() {
		return this.LevelLimit;
	}

	public void setLevelLimit(int v) {
		this.LevelLimit = v;
	}

	// 最高等级
	public int MaxLevel = 0;

	public int getMaxLevel() {
		return this.MaxLevel;
	}

	public void setMaxLevel(int v) {
		this.MaxLevel = v;
	}

}
