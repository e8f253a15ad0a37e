/*
 * Holds one record of an int id, a content string, a list of answer strings and an int
 * rightanswer, exposed as public fields plus getters and setters. compareTo sorts by ascending id,
 * and the copy constructor shares answerList with its source.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

public class CWorldQuestion implements mytools.ConvMain.Checkable, Comparable<ares.logic.game.CWorldQuestion> {

	@Override
	public int compareTo(ares.logic.game.CWorldQuestion o) {
		return this.id - o.id;
	}


	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CWorldQuestion() {
	}

	public CWorldQuestion(CWorldQuestion other) {
		id=other.id;

		content=other.content;

		answerList=other.answerList;

		rightanswer=other.rightanswer;

	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id=v;
	}

	public String content = null;
	/**
	 * answerList is null until it is set, and edits made through getAnswerList change the list
	 * this record holds.
	 */
	public ArrayList<String> answerList;

	public String getContent(){
		return content;
	}
	public void setContent(String v){
		content=v;
	}
	public ArrayList<String> getAnswerList(){
		return answerList;
	}
	@SuppressWarnings("unchecked")
	public void setAnswerList(ArrayList<String> v){
		answerList=v;
	}

	public int rightanswer = 0;
	public int getRightanswer(){
		return rightanswer;
	}
	public void setRightanswer(int v){
		rightanswer=v;
	}

}
