/*
 * Holds one record of an id, a subjectType, a subject String, two lists and a CorrectAnswer int.
 * The lists are option, holding Strings, and weight, holding Integers; compareTo orders records by
 * id.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

@SuppressWarnings("unused")

public class SXianjianAnswer implements ConvMain.Checkable, Comparable<SXianjianAnswer> {
	@Override
	public int compareTo(SXianjianAnswer o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SXianjianAnswer() {

	}
	/**
	 * option and weight are copied as references, so the copy and arg share both lists.
	 */
	public SXianjianAnswer(SXianjianAnswer arg) {
	id = arg.id;
	subjectType = arg.subjectType;
	subject = arg.subject;
	option = arg.option;
	weight = arg.weight;
	CorrectAnswer = arg.CorrectAnswer;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {

	}


	public int id=0;
	public int getId() { return id; }
	public void setId(int v) { this.id = v; }
	public int subjectType=0;
	public int getSubjectType() { return subjectType; }
	public void setSubjectType(int v) { this.subjectType = v; }
	public String subject=null;
	/**
	 * Both lists start null and are set independently, so code that pairs option and weight by
	 * index must check their sizes itself.
	 */
	public ArrayList<String> option;
	public ArrayList<Integer> weight;
	public String getSubject() { return subject; }
	public void setSubject(String v) { this.subject = v; }
	public ArrayList<String> getOption() { return option; }
	public void setOption(ArrayList<String> v) { this.option = v; }
	public ArrayList<Integer> getWeight() { return weight; }
	public void setWeight(ArrayList<Integer> v) { this.weight = v; }
	public int CorrectAnswer=0;
	public int getCorrectAnswer() { return CorrectAnswer; }
	public void setCorrectAnswer(int v) { this.CorrectAnswer = v; }
}
