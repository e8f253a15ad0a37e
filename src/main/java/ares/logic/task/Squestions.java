/*
 * Row object for a question table with an id, a question-id string and a correct value. Instances
 * sort by ascending id, and checkValid accepts every row.
 */
package ares.logic.task;

import java.util.Map;

import mytools.ConvMain;

public class Squestions implements ConvMain.Checkable, Comparable<Squestions> {
    @Override
    public int compareTo(Squestions o) {
	return id - o.id;
    }

    static class NeedId extends RuntimeException {
	private static final long serialVersionUID = 1L;
    }

    public Squestions() {
    }

    /**
     * Copies all three fields; questionsid refers to the same immutable String.
     */
    public Squestions(Squestions arg) {
	this.id = arg.id;
	this.questionsid = arg.questionsid;
	this.correct = arg.correct;
    }

    @Override
    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
    }

    public int id = 0;

    public int getId() {
	return id;
    }

    public void setId(int v) {
	this.id = v;
    }

    public String questionsid = null;

    public String getQuestionsid() {
	return questionsid;
    }

    public void setQuestionsid(String v) {
	this.questionsid = v;
    }

    public int correct = 0;

    public int getCorrect() {
	return correct;
    }

    public void setCorrect(int v) {
	this.correct = v;
    }

}
