/*
 * Holds one configuration row pairing an int id with an int postfix value, with getters, setters,
 * a field-by-field copy constructor and ordering by id.
 */
package ares.logic.role;

import java.util.Map;

import mytools.ConvMain;

public class Rolepostfix implements ConvMain.Checkable, Comparable<Rolepostfix>
{
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public int compareTo(Rolepostfix _o_) { return id - _o_.id; }

	public Rolepostfix()
	{
	}
	public Rolepostfix(Rolepostfix arg)
	{
		id = arg.id;
		postfix = arg.postfix;
	}
	/**
	 * Empty body, so any datas map, null included, passes without effect.
	 */
	public void checkValid(Map<String,Map<Integer, ? extends Object>>datas)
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

	public int postfix = 0;
	public int getPostfix()
	{
		return this.postfix;
	}

	public void setPostfix(int v)
	{
		this.postfix = v;
	}

}
