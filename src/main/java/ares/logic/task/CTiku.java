/*
 * Holds one question row keyed by id: a question string, four answer strings and titlestr, all
 * null until set. The copy constructor carries over id and the six string references, compareTo
 * orders rows by id, and checkValid accepts every row without checks.
 */
package ares.logic.task;

import java.util.Map;

import mytools.ConvMain;

public class CTiku implements ConvMain.Checkable, Comparable<CTiku> {

    @Override
    public int compareTo(CTiku o) {
        return id - o.id;
    }

    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public CTiku() {
    }

    /**
     * Strings are shared, not duplicated; Java strings are immutable, so a copy cannot alter the
     * source through them.
     */
    public CTiku(CTiku arg) {
        this.id = arg.id;
        this.question = arg.question;
        this.answer1 = arg.answer1;
        this.answer2 = arg.answer2;
        this.answer3 = arg.answer3;
        this.answer4 = arg.answer4;
        this.titlestr = arg.titlestr;
    }

    @Override
    public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {
		
    }

    public int id = 0;

    public int getId() {
        return id;
    }

    public void setId(int v) {
        this.id = v;
    }

    public String question = null;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String v) {
        this.question = v;
    }

    /**
     * These are four separate columns rather than an array, and nothing in this class marks which
     * answer is correct or rejects a null one.
     */
    public String answer1 = null;

    public String getAnswer1() {
        return answer1;
    }

    public void setAnswer1(String v) {
        this.answer1 = v;
    }

    public String answer2 = null;

    public String getAnswer2() {
        return answer2;
    }

    public void setAnswer2(String v) {
        this.answer2 = v;
    }

    public String answer3 = null;

    public String getAnswer3() {
        return answer3;
    }

    public void setAnswer3(String v) {
        this.answer3 = v;
    }

    public String answer4 = null;

    public String getAnswer4() {
        return answer4;
    }

    public void setAnswer4(String v) {
        this.answer4 = v;
    }

    public String titlestr = null;

    public String getTitlestr() {
        return titlestr;
    }

    public void setTitlestr(String v) {
        this.titlestr = v;
    }
}
