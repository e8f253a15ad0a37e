/*
 * Holds one record of an int id, a question string and two ints, rankID and answerRank, each a
 * public field with a getter and setter. Instances sort ascending by id, and checkValid checks
 * nothing.
 */
package ares.logic.specialquest;

import java.util.Map;

import mytools.ConvMain;

public class CRankQuesions implements ConvMain.Checkable, Comparable<CRankQuesions> {
	@Override
	public int compareTo(CRankQuesions x) {
		return this.id - x.id;
	}
	
	static class NeedId extends RuntimeException { private static final long serialVersionUID = 1L; }
	
	public CRankQuesions() {
		//默认无参构造函数
	}
	
	/**
	 * Copies all four fields; since they are a String and ints, the copy shares no mutable state
	 * with its source.
	 */
	public CRankQuesions(CRankQuesions x) {
		this.id = x.id;
		this.question = x.question;
		this.rankID = x.rankID;
		this.answerRank = x.answerRank;
	}
	
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		//不需要检查
	}
	
	public int id = 0; 

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
	public String question = null; 

	public String getQuestion() {
		return question;
	}

	public void setQuestion(String question) {
		this.question = question;
	}
	public int rankID = 0; 

	public int getRankID() {
		return rankID;
	}

	public void setRankID(int rankID) {
		this.rankID = rankID;
	}
	public int answerRank = 0; 

	public int getAnswerRank() {
		return answerRank;
	}

	public void setAnswerRank(int answerRank) {
		this.answerRank = answerRank;
	}
}
