/*
 * Holds one question-task record, each field with a getter and setter. The record has a question
 * type, a list of next-task ids, lists of answer and remark strings, a tips string, an int
 * isshoweffect and an int list isrightanwers. Records sort by id.
 */
package ares.logic.task;

import java.util.ArrayList;
import java.util.Map;

public class CQuestionTask implements mytools.ConvMain.Checkable, Comparable<CQuestionTask>
{
	@Override
	public int compareTo(CQuestionTask o)
	{
		// Returns this id minus the other's id; ids 4 and 9 give -5, so the record with id 4 sorts
		// first.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public CQuestionTask()
	{
	}

	/**
	 * The four list fields are copied by reference, so a copy and its source share the same
	 * ArrayList objects, and a change made through either one is seen by both.
	 */
	public CQuestionTask(CQuestionTask arg)
	{
		this.id = arg.id;
		this.questiontype = arg.questiontype;
		this.nexttasks = arg.nexttasks;
		this.answers = arg.answers;
		this.remarks = arg.remarks;
		this.questiontips = arg.questiontips;
		this.isshoweffect = arg.isshoweffect;
		this.isrightanwers = arg.isrightanwers;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{
	}

	public int id = 0;

	public int getId()
	{
		return id;
	}

	public void setId(int id_)
	{
		this.id = id_;
	}

	public int questiontype = 0;

	public int getQuestiontype()
	{
		return questiontype;
	}

	public void setQuestiontype(int questiontype_)
	{
		this.questiontype = questiontype_;
	}

	/**
	 * The lists start as null rather than empty, so callers must check for null before iterating a
	 * list that was never set.
	 */
	public ArrayList<Integer> nexttasks = null;

	public ArrayList<Integer> getNexttasks()
	{
		return nexttasks;
	}

	public void setNexttasks(ArrayList<Integer> nexttasks_)
	{
		this.nexttasks = nexttasks_;
	}

	public ArrayList<String> answers = null;

	public ArrayList<String> getAnswers()
	{
		return answers;
	}

	public void setAnswers(ArrayList<String> answers_)
	{
		this.answers = answers_;
	}

	public ArrayList<String> remarks = null;

	public ArrayList<String> getRemarks()
	{
		return remarks;
	}

	public void setRemarks(ArrayList<String> remarks_)
	{
		this.remarks = remarks_;
	}

	public String questiontips = null;

	public String getQuestiontips()
	{
		return questiontips;
	}

	public void setQuestiontips(String questiontips_)
	{
		this.questiontips = questiontips_;
	}

	public int isshoweffect = 0;

	public int getIsshoweffect()
	{
		return isshoweffect;
	}

	public void setIsshoweffect(int isshoweffect_)
	{
		this.isshoweffect = isshoweffect_;
	}

	/**
	 * No check here keeps the length of this list equal to that of answers.
	 */
	public ArrayList<Integer> isrightanwers = null;

	public ArrayList<Integer> getIsrightanwers()
	{
		return isrightanwers;
	}

	public void setIsrightanwers(ArrayList<Integer> isrightanwers_)
	{
		this.isrightanwers = isrightanwers_;
	}
}
