/*
 * Holds one row linking an id to several int references and a list of SMonsterAttribute entries,
 * with getter and setter pairs over public fields. Rows order by id through compareTo. The copy
 * constructor duplicates scalars and shares the list. Unset ints read 0 and unset references read
 * null, so a 0 monsterId or mailId cannot be told apart from one that was never set.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class STaoyuanMonsterConfig implements ConvMain.Checkable, Comparable<STaoyuanMonsterConfig> {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public STaoyuanMonsterConfig() {
	}

	/**
	 * The ints and the String are independent after copying, but attribute points to the same
	 * ArrayList as arg's.
	 */
	public STaoyuanMonsterConfig(STaoyuanMonsterConfig arg) {
		this.id = arg.id;
		this.value = arg.value;
		this.monsterId = arg.monsterId;
		this.battleId = arg.battleId;
		this.attribute = arg.attribute;
		this.mailId = arg.mailId;
	}

	@Override
	public int compareTo(STaoyuanMonsterConfig o) {
		// Id difference: ids 12 and 4 give 8, so id 4 sorts first.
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

	public String value = null;

	public String getValue() {
		return this.value;
	}

	public void setValue(String v) {
		this.value = v;
	}

	public int monsterId = 0;

	public int getMonsterId() {
		return this.monsterId;
	}

	public void setMonsterId(int v) {
		this.monsterId = v;
	}

	public int battleId = 0;

	public int getBattleId() {
		return this.battleId;
	}

	public void setBattleId(int v) {
		this.battleId = v;
	}

	/**
	 * Null until set. The getter hands back the stored list itself, so callers that modify it
	 * change this row.
	 */
	public ArrayList<SMonsterAttribute> attribute = null;

	public ArrayList<SMonsterAttribute> getAttribute() {
		return this.attribute;
	}

	public void setAttribute(ArrayList<SMonsterAttribute> v) {
		this.attribute = v;
	}

	public int mailId = 0;

	public int getMailId() {
		return this.mailId;
	}

	public void setMailId(int v) {
		this.mailId = v;
	}

}
