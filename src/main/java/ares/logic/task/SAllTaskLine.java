/*
 * Mutable record of three int values, id, 门派 and transformID, ordered by id and copied field by
 * field. Each value is a public field with its own getter and setter, and all start at 0.
 */
package ares.logic.task;

import java.util.Map;

import mytools.ConvMain;

public class SAllTaskLine implements ConvMain.Checkable, Comparable<SAllTaskLine>
{
	@Override
	public int compareTo(SAllTaskLine o)
	{
		// Negative when this id is smaller: 2 against 5 gives -3.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public SAllTaskLine()
	{
	}

	public SAllTaskLine(SAllTaskLine arg)
	{
		this.id = arg.id;
		this.门派 = arg.门派;
		this.transformID = arg.transformID;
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
	public int 门派 = 0;
	public int get门派()
	{
		return this.门派;
	}
	public void set门派(int v)
	{
		this.门派 = v;
	}
	public int transformID = 0;
	public int getTransformID()
	{
		return this.transformID;
	}
	public void setTransformID(int v)
	{
		this.transformID = v;
	}
}
