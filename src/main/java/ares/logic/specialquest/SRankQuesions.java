/*
 * A mutable record of an int id, a question string and two further ints, comparable by id and
 * checkable through ConvMain.
 */
package ares.logic.specialquest;

import java.util.Map;

import mytools.ConvMain;

public class SRankQuesions implements ConvMain.Checkable, Comparable<SRankQuesions> {

	/**
	 * Orders by id, not by rankID: ids 6 and 2 compare as 4, placing id 2 first even if its rankID
	 * is larger.
	 */
	@Override
	public int compareTo(SRankQuesions o) {
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public SRankQuesions() {
	}
	public SRankQuesions(SRankQuesions arg) {
		this.id = arg.id;
		this.question = arg.question;
		this.rankID = arg.rankID;
		this.answerRank = arg.answerRank;
	}
	@SuppressWarnings("unchecked")
	@Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
  }

	/** 问题ID */
	public int id = 0;
	/** 问题ID */
	public int getId( ) {
		return this.id;
	}
	public void setId(int v) {
		this.id = v;
	}
	/** 问题描述 */
	public String question = null;
	/** 问题描述 */
	public String getQuestion( ) {
		// Returns null until question is set.
		return this.question;
	}
	public void setQuestion(String v) {
		this.question = v;
	}
	/** 题目编号 */
	public int rankID = 0;
	/** 题目编号 */
	public int getRankID( ) {
		return this.rankID;
	}
	public void setRankID(int v) {
		this.rankID = v;
	}
	/** 位次答案 */
	public int answerRank = 0;
	/** 位次答案 */
	public int getAnswerRank( ) {
		return this.answerRank;
	}
	public void setAnswerRank(int v) {
		this.answerRank = v;
	}
}
