/*
 * Holds a question row: an id, content text and an answerList of strings. Rows order by id through
 * compareTo, there is a copy constructor, and checkValid checks nothing.
 */
package ares.logic.faction;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SFactionQA implements ConvMain.Checkable, Comparable<SFactionQA> {

	@Override
	public int compareTo(SFactionQA o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SFactionQA() {
	}

	public SFactionQA(SFactionQA arg) {
		id = arg.id;
		content = arg.content;
		// The copy shares the same answerList object, so adding an answer through one row changes
		// the other.
		answerList = arg.answerList;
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

	public String content = null;

	public ArrayList<String> answerList;

	public String getContent() {
		return content;
	}

	public void setContent(String v) {
		content = v;
	}

	public ArrayList<String> getAnswerList() {
		return answerList;
	}

	public void setAnswerList(ArrayList<String> v) {
		answerList = v;
	}
}
