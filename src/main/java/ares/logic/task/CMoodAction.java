/*
 * Holds one mood-action record with an id and an action name, each with a getter and setter;
 * records sort by id, and the copy constructor copies both fields.
 */
package ares.logic.task;

import java.util.Map;

public class CMoodAction implements mytools.ConvMain.Checkable, Comparable<CMoodAction>
{
	@Override
	public int compareTo(CMoodAction o)
	{
		// Sorts records ascending by id; for ids 1 and 5 the result is -4.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public CMoodAction()
	{
	}

	public CMoodAction(CMoodAction arg)
	{
		this.id = arg.id;
		this.actionname = arg.actionname;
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

	public String actionname = null;

	public String getActionname()
	{
		return actionname;
	}

	public void setActionname(String actionname_)
	{
		this.actionname = actionname_;
	}
}
