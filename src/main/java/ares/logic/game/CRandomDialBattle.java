/*
 * Wraps one record with an int id, an int difficulty and a battleName string. Records sort by
 * ascending id, and difficulty plays no part in that ordering.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

/**
 * 随机战场
 */
public class CRandomDialBattle implements ConvMain.Checkable, Comparable<CRandomDialBattle> {

	@Override
	public int compareTo(CRandomDialBattle o) {
		// For example, ids 2 and 9 return -7, which puts id 2 first.
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	};

	public CRandomDialBattle() {
	}

	public CRandomDialBattle(CRandomDialBattle arg) {
		id = arg.id;
		difficulty = arg.difficulty;
		battleName = arg.battleName;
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

	/**
	 * Stays 0 when setDifficulty is never called.
	 */
	public int difficulty = 0;

	public int getDifficulty() {
		return difficulty;
	}

	public void setDifficulty(int v) {
		difficulty = v;
	}

	public String battleName = null;

	public String getBattleName() {
		return battleName;
	}

	public void setBattleName(String v) {
		battleName = v;
	}

}
