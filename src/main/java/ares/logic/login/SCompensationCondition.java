/*
 * Holds a row whose only data is its id; the copy constructor, compareTo and accessors all work on
 * that one field.
 */
package ares.logic.login;

import java.util.Map;

import mytools.ConvMain;

public class SCompensationCondition implements ConvMain.Checkable, Comparable<SCompensationCondition>
{
	@Override
	public int compareTo(SCompensationCondition o)
	{
		// Subtracting ids puts id 1 before id 4, since the result is -3.
		return id - o.id;
	}

	static class NeedId extends RuntimeException { private static final long serialVersionUID = 1L; }

	public SCompensationCondition() {}

	public SCompensationCondition(SCompensationCondition arg)
	{
		id = arg.id;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{
	}

	public int id = (0);

	public int getId()
	{
		return id;
	}

	public void setId(int v)
	{
		this.id = v;
	}

}
