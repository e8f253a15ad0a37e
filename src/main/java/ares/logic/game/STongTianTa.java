/*
 * Holds one row of five ints, all 0 by default, with getter and setter pairs, a copy constructor
 * and ordering by id. Nothing relates battleId, reward, firstReward and fightingCapacity to each
 * other or bounds them.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class STongTianTa implements ConvMain.Checkable, Comparable<STongTianTa> {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public STongTianTa() {
	}

	/**
	 * Every field is an int, so the result is independent of arg.
	 */
	public STongTianTa(STongTianTa arg) {
		this.id = arg.id;
		this.battleId = arg.battleId;
		this.reward = arg.reward;
		this.firstReward = arg.firstReward;
		this.fightingCapacity = arg.fightingCapacity;
	}

	@Override
	public int compareTo(STongTianTa o) {
		// Returns this.id minus o.id. Ids 20 and 21 give -1, so 20 sorts ahead of 21.
		return this.id - o.id;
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

	public int battleId = 0;

	public int getBattleId() {
		return this.battleId;
	}

	public void setBattleId(int v) {
		this.battleId = v;
	}

	public int reward = 0;

	public int getReward() {
		return this.reward;
	}

	public void setReward(int v) {
		this.reward = v;
	}

	public int firstReward = 0;

	public int getFirstReward() {
		return this.firstReward;
	}

	public void setFirstReward(int v) {
		this.firstReward = v;
	}

	/**
	 * An unbounded int. A row that never sets it reads 0.
	 */
	public int fightingCapacity = 0;

	public int getFightingCapacity() {
		return this.fightingCapacity;
	}

	public void setFightingCapacity(int v) {
		this.fightingCapacity = v;
	}

}
