/*
 * Holds an id and a words string as one row; copies share the same string, sorting compares ids by
 * subtraction, and checkValid accepts every row.
 */
package ares.logic.login;

import java.util.Map;

import mytools.ConvMain;

public class CUpdateWords implements ConvMain.Checkable, Comparable<CUpdateWords>
{
	@Override
	public int compareTo(CUpdateWords o)
	{
		// Negative when this id is smaller, e.g. 2 against 5 gives -3.
		return id - o.id;
	}

	static class NeedId extends RuntimeException { private static final long serialVersionUID = 1L; }

	public CUpdateWords() {}

	public CUpdateWords(CUpdateWords arg)
	{
		id = arg.id;
		words = arg.words;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{
	}

	// id
	public int id = (0);

	public int getId()
	{
		return id;
	}

	public void setId(int v)
	{
		this.id = v;
	}

	public String words = (null);

	public String getWords()
	{
		return words;
	}

	public void setWords(String v)
	{
		this.words = v;
	}

}
