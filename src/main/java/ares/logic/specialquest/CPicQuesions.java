/*
 * Holds one record of an int id, a question string, three option strings and an int answer, each a
 * public field with a getter and setter. Instances sort ascending by id, and checkValid leaves
 * every value unchecked.
 */
package ares.logic.specialquest;

import java.util.Map;

import mytools.ConvMain;

public class CPicQuesions implements ConvMain.Checkable, Comparable<CPicQuesions> {
	@Override
	public int compareTo(CPicQuesions x) {
		return this.id - x.id;
	}
	
	static class NeedId extends RuntimeException { private static final long serialVersionUID = 1L; }
	
	public CPicQuesions() {
		//默认无参构造函数
	}
	
	/**
	 * Copies all six fields from the source; as they are Strings and ints, later setter calls on
	 * one object leave the other unchanged.
	 */
	public CPicQuesions(CPicQuesions x) {
		this.id = x.id;
		this.question = x.question;
		this.option1 = x.option1;
		this.option2 = x.option2;
		this.option3 = x.option3;
		this.answer = x.answer;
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
	public String option1 = null; 

	public String getOption1() {
		return option1;
	}

	public void setOption1(String option1) {
		this.option1 = option1;
	}
	public String option2 = null; 

	public String getOption2() {
		return option2;
	}

	public void setOption2(String option2) {
		this.option2 = option2;
	}
	public String option3 = null; 

	public String getOption3() {
		return option3;
	}

	public void setOption3(String option3) {
		this.option3 = option3;
	}
	/**
	 * Defaults to 0 like id; nothing in this class checks it against the three options.
	 */
	public int answer = 0; 

	public int getAnswer() {
		return answer;
	}

	public void setAnswer(int answer) {
		this.answer = answer;
	}
}
