/*
 * Holds one record of an int id, a list of Strings in answerList and an int rightanswer, with
 * compareTo ordering records by id.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

@SuppressWarnings("unused")

public class SWorldQuestion implements ConvMain.Checkable, Comparable<SWorldQuestion> {
	@Override
	public int compareTo(SWorldQuestion o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SWorldQuestion() {

	}
	/**
	 * Shares answerList with arg rather than building a new list, so edits through either record
	 * affect both.
	 */
	public SWorldQuestion(SWorldQuestion arg) {
	id = arg.id;
	answerList = arg.answerList;
	rightanswer = arg.rightanswer;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {

	}


	public int id=0;
	/**
	 * Starts null, and the no-argument constructor leaves it that way until setAnswerList or a
	 * direct assignment.
	 */
	public ArrayList<String> answerList;
	public int getId() { return id; }
	public void setId(int v) { this.id = v; }
	public ArrayList<String> getAnswerList() { return answerList; }
	public void setAnswerList(ArrayList<String> v) { this.answerList = v; }
	public int rightanswer=0;
	public int getRightanswer() { return rightanswer; }
	public void setRightanswer(int v) { this.rightanswer = v; }
}
