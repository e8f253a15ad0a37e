/*
 * Declares a Bean type holding a list of AnswerOptions and a list of Long values named rolelist.
 * It also has two settable scalars, the int current question id and the long round end time.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface WorldAnswerInfo extends Bean {
	public WorldAnswerInfo copy();

	public WorldAnswerInfo toPoolData();

	public WorldAnswerInfo toData();

	public WorldAnswerInfo toBean();

	public WorldAnswerInfo toDataIf();

	public WorldAnswerInfo toBeanIf();

	public List<AnswerOptions> getAnswers();

	public List<AnswerOptions> getAnswersAsData();

	/**
	 * The rolelist list, like the answers list, has a plain and an AsData getter and no setter.
	 */
	public List<Long> getRolelist();

	public List<Long> getRolelistAsData();

	/**
	 * 当前题目
	 */
	public int getCurquestionid();

	public long getThisroundendtime();

	public void setCurquestionid(int _v_);

	public void setThisroundendtime(long _v_);
}
