/*
 * Holds one configuration row keyed by an integer id: a question text, its list of option strings
 * and three integer attributes, all public and mirrored by getters and setters. compareTo orders
 * rows by id, and the copy constructor reproduces another row.
 */
package ares.logic.yuanbao;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CQuestionnaire implements ConvMain.Checkable, Comparable<CQuestionnaire>
{
	public int compareTo(CQuestionnaire o) { return id-o.id; }
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public CQuestionnaire()
	{
	}

	/**
	 * options is assigned by reference, so the copy shares the same ArrayList as arg.
	 */
	public CQuestionnaire(CQuestionnaire arg)
	{
		this.id = arg.id;
		this.question = arg.question;
		this.options = arg.options;
		this.questiontype = arg.questiontype;
		this.optionnum = arg.optionnum;
		this.questionnairebelong = arg.questionnairebelong;
	}

	public void checkValid(Map<String,Map<Integer,? extends Object>> objs)
	{
	}

	public int id = 0;
	public int getId()
	{
		return this.id;
	}
	public void setId(int v)
	{
		this.id = v;
	}
	public String question = null;
	/**
	 * Declared without an initializer, so it is null until setOptions or the copy constructor sets
	 * it. optionnum is a separate field, and nothing here keeps it equal to the list size.
	 */
	public ArrayList<String> options;
	public String getQuestion()
	{
		return this.question;
	}
	public void setQuestion(String v)
	{
		this.question = v;
	}
	public ArrayList<String> getOptions()
	{
		return this.options;
	}
	public void setOptions(ArrayList<String> v)
	{
		this.options = v;
	}
	public int questiontype = 0;
	public int getQuestiontype()
	{
		return this.questiontype;
	}
	public void setQuestiontype(int v)
	{
		this.questiontype = v;
	}
	public int optionnum = 0;
	public int getOptionnum()
	{
		return this.optionnum;
	}
	public void setOptionnum(int v)
	{
		this.optionnum = v;
	}
	public int questionnairebelong = 0;
	public int getQuestionnairebelong()
	{
		return this.questionnairebelong;
	}
	public void setQuestionnairebelong(int v)
	{
		this.questionnairebelong = v;
	}
}
