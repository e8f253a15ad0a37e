/*
 * A mutable record of a question string, three option strings and an int answer, keyed by an int
 * id, comparable by id and checkable through ConvMain.
 */
package ares.logic.specialquest;

import java.util.Map;

import mytools.ConvMain;

public class SPicQuesions implements ConvMain.Checkable, Comparable<SPicQuesions> {

	@Override
	public int compareTo(SPicQuesions o) {
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public SPicQuesions() {
	}
	/**
	 * Copies the id, the four string references and the answer; strings are immutable, so sharing
	 * them leaves the copy independent.
	 */
	public SPicQuesions(SPicQuesions arg) {
		this.id = arg.id;
		this.question = arg.question;
		this.option1 = arg.option1;
		this.option2 = arg.option2;
		this.option3 = arg.option3;
		this.answer = arg.answer;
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
		// Returns null until a question string is assigned, as do the three option getters.
		return this.question;
	}
	public void setQuestion(String v) {
		this.question = v;
	}
	/** 问题选项1 */
	public String option1 = null;
	/** 问题选项1 */
	public String getOption1( ) {
		return this.option1;
	}
	public void setOption1(String v) {
		this.option1 = v;
	}
	/** 问题选项2 */
	public String option2 = null;
	/** 问题选项2 */
	public String getOption2( ) {
		return this.option2;
	}
	public void setOption2(String v) {
		this.option2 = v;
	}
	/** 问题选项3 */
	public String option3 = null;
	/** 问题选项3 */
	public String getOption3( ) {
		return this.option3;
	}
	public void setOption3(String v) {
		this.option3 = v;
	}
	/** 答案 */
	public int answer = 0;
	/** 答案 */
	public int getAnswer( ) {
		return this.answer;
	}
	/**
	 * Stores any int; nothing in this class checks it against the three options.
	 */
	public void setAnswer(int v) {
		this.answer = v;
	}
}
