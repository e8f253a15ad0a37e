/*
 * A mutable record holding an int id, three strings and a second int, each value reachable through
 * a public field or its getter and setter, comparable by id and checkable through ConvMain.
 */
package ares.logic.specialquest;

import java.util.Map;

import mytools.ConvMain;

public class Cassistance implements ConvMain.Checkable, Comparable<Cassistance> {

	/**
	 * Sorts by ascending id, returning the id difference: id 2 compared with id 7 gives -5, so id
	 * 2 comes first.
	 */
	@Override
	public int compareTo(Cassistance o) {
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public Cassistance() {
	}
	/**
	 * Copies all five values field by field; the strings are shared references, and no deeper copy
	 * is needed because String is immutable.
	 */
	public Cassistance(Cassistance arg) {
		this.id = arg.id;
		this.assistanceitem = arg.assistanceitem;
		this.assistanceBattlenum = arg.assistanceBattlenum;
		this.requestAssistance = arg.requestAssistance;
		this.MainQuestExp = arg.MainQuestExp;
	}
	@SuppressWarnings("unchecked")
	@Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
  }

	/** 救援ID */
	public int id = 0;
	/** 救援ID */
	public int getId( ) {
		return this.id;
	}
	public void setId(int v) {
		this.id = v;
	}
	/** 救援实际道具 */
	public String assistanceitem = null;
	/** 救援实际道具 */
	public String getAssistanceitem( ) {
		return this.assistanceitem;
	}
	public void setAssistanceitem(String v) {
		this.assistanceitem = v;
	}
	/** 救援次数道具 */
	public String assistanceBattlenum = null;
	/** 救援次数道具 */
	public String getAssistanceBattlenum( ) {
		return this.assistanceBattlenum;
	}
	public void setAssistanceBattlenum(String v) {
		this.assistanceBattlenum = v;
	}
	/** 救援请求 */
	public String requestAssistance = null;
	/** 救援请求 */
	public String getRequestAssistance( ) {
		return this.requestAssistance;
	}
	public void setRequestAssistance(String v) {
		this.requestAssistance = v;
	}
	/** 使用主线任务经验 */
	public int MainQuestExp = 0;
	/** 使用主线任务经验 */
	public int getMainQuestExp( ) {
		return this.MainQuestExp;
	}
	public void setMainQuestExp(int v) {
		this.MainQuestExp = v;
	}
}
