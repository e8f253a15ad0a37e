/*
 * Declares an xdb Bean pairing a settable int questionid with an Integer options list that is
 * exposed only through getOptions and getOptionsAsData.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface AnswerOptions extends Bean {
	public AnswerOptions copy();

	public AnswerOptions toPoolData();

	public AnswerOptions toData();

	public AnswerOptions toBean();

	public AnswerOptions toDataIf();

	public AnswerOptions toBeanIf();

	public List<Integer> getOptions();

	public List<Integer> getOptionsAsData();

	public int getQuestionid();

	public void setQuestionid(int _v_);

}
