/*
 * Holds a row pairing an integer id with a msg string; rows order by id, and the validation hook
 * accepts any content.
 */
package ares.logic.login;

import java.util.Map;

import mytools.ConvMain;

public class CLoginErrorStr implements ConvMain.Checkable, Comparable<CLoginErrorStr>
{
	@Override
	public int compareTo(CLoginErrorStr o)
	{
		return id - o.id;
	}

	static class NeedId extends RuntimeException { private static final long serialVersionUID = 1L; }

	public CLoginErrorStr() {}

	/**
	 * Copies both fields; msg is a String, so sharing the reference is enough.
	 */
	public CLoginErrorStr(CLoginErrorStr arg)
	{
		id = arg.id;
		msg = arg.msg;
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

	public String msg = (null);

	public String getMsg()
	{
		return msg;
	}

	public void setMsg(String v)
	{
		this.msg = v;
	}

}
