package ares.logic.specialquest;

import java.util.Map;

import mytools.ConvMain;

public class Sassistance implements ConvMain.Checkable, Comparable<Sassistance> {
	@Override
	public int compareTo(Sassistance o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public Sassistance() {
	}

	public Sassistance(Sassistance arg) {
		this.id = arg.id;
		this.assistanceitem = arg.assistanceitem;
		this.assistanceItemReward = arg.assistanceItemReward;
		this.assistanceBattlenum = arg.assistanceBattlenum;
		this.assistanceBattleReward = arg.assistanceBattleReward;
		this.requestAssistance = arg.requestAssistance;
		// Strings are immutable, so sharing them between the copy and its source cannot carry a
		// change from one row to the other.
		this.MainQuestExp = arg.MainQuestExp;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int getId() {
		return this.id;
	}

	public void setId(int v) {
		this.id = v;
	}

	public int id = 0;

	public String getAssistanceitem() {
		return this.assistanceitem;
	}

	public void setAssistanceitem(String v) {
		this.assistanceitem = v;
	}

	/**
	 * Null by default. Like the other three String columns, it stays null unless set, and this
	 * class does no parsing or format check on it.
	 */
	public String assistanceitem = null;

	public int getAssistanceItemReward() {
		return this.assistanceItemReward;
	}

	public void setAssistanceItemReward(int v) {
		this.assistanceItemReward = v;
	}

	/**
	 * Int reward columns default to 0 rather than null when left unset.
	 */
	public int assistanceItemReward = 0;

	public String getAssistanceBattlenum() {
		return this.assistanceBattlenum;
	}

	public void setAssistanceBattlenum(String v) {
		this.assistanceBattlenum = v;
	}

	public String assistanceBattlenum = null;

	public int getAssistanceBattleReward() {
		return this.assistanceBattleReward;
	}

	public void setAssistanceBattleReward(int v) {
		this.assistanceBattleReward = v;
	}

	public int assistanceBattleReward = 0;

	public String getRequestAssistance() {
		return this.requestAssistance;
	}

	public void setRequestAssistance(String v) {
		this.requestAssistance = v;
	}

	public String requestAssistance = null;

	public String getMainQuestExp() {
		return this.MainQuestExp;
	}

	public void setMainQuestExp(String v) {
		this.MainQuestExp = v;
	}

	public String MainQuestExp = null;

}
