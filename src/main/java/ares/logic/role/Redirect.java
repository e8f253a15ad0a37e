/*
 * Plain config record read through the ConvMain tool. The copy constructor duplicates all five
 * fields, checkValid accepts every record, and records sort by id.
 */
package ares.logic.role;

import java.util.Map;

import mytools.ConvMain;

/**
 * Where a role of the school id is sent back to when it has no other place: map remapid at
 * (reposx, reposy, reposz) in map units.
 */
public class Redirect implements ConvMain.Checkable, Comparable<Redirect>
{
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	/**
	 * Orders by id alone: a record of id 3 against one of id 5 gives -2, so it sorts first, and
	 * the map and position fields play no part.
	 */
	public int compareTo(Redirect _o_) { return id - _o_.id; }

	public Redirect()
	{
	}
	public Redirect(Redirect arg)
	{
		id = arg.id;
		remapid = arg.remapid;
		reposx = arg.reposx;
		reposy = arg.reposy;
		reposz = arg.reposz;
	}
	public void checkValid(Map<String,Map<Integer, ? extends Object>>datas)
	{
	}

	/**
	 * Key of the record, the school id named in the class comment, and the only field compareTo
	 * reads.
	 */
	public int id = 0;
	public int getId()
	{
		return this.id;
	}

	public void setId(int v)
	{
		this.id = v;
	}

	public int remapid = 0;
	public int getRemapid()
	{
		return this.remapid;
	}

	public void setRemapid(int v)
	{
		this.remapid = v;
	}

	public double reposx = 0.0;
	public double getReposx()
	{
		return this.reposx;
	}

	public void setReposx(double v)
	{
		this.reposx = v;
	}

	public double reposy = 0.0;
	public double getReposy()
	{
		return this.reposy;
	}

	public void setReposy(double v)
	{
		this.reposy = v;
	}

	public double reposz = 0.0;
	public double getReposz()
	{
		return this.reposz;
	}

	public void setReposz(double v)
	{
		this.reposz = v;
	}

}
