/*
 * Holds one question row (an id, a type number, a text, a list of option strings and a
 * correct-answer number) with a getter and setter for each, ordered by id.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CXianjianAnswer implements ConvMain.Checkable, Comparable<CXianjianAnswer>
{
	@Override
	public int compareTo(CXianjianAnswer o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}
	
	public CXianjianAnswer()
	{
		id = 0;
		subjectType = 0;
		subject = null;
		option = null;
		CorrectAnswer = 0;
	}
	
	/**
	 * Only the option reference is copied, so this object and arg share the same ArrayList
	 * afterwards.
	 */
	public CXianjianAnswer(CXianjianAnswer arg)
	{
		this.id = arg.id;
		this.subjectType = arg.subjectType;
		this.subject = arg.subject;
		this.option = arg.option;
		this.CorrectAnswer = arg.CorrectAnswer;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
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
	public int subjectType = 0;
	public int getSubjectType()
	{
		return this.subjectType;
	}
	public void setSubjectType(int v)
	{
		this.subjectType = v;
	}
	public String subject = null;
	public String getSubject()
	{
		return this.subject;
	}
	public void setSubject(String v)
	{
		this.subject = v;
	}
	/**
	 * Starts null, and getOption returns this list itself, so edits made through the getter change
	 * this object.
	 */
	public ArrayList<String> option;
	public ArrayList<String> getOption()
	{
		return this.option;
	}
	public void setOption(ArrayList<String> v)
	{
		this.option = v;
	}
	public int CorrectAnswer = 0;
	public int getCorrectAnswer()
	{
		return this.CorrectAnswer;
	}
	public void setCorrectAnswer(int v)
	{
		this.CorrectAnswer = v;
	}
}
