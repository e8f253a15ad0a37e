/*
 * Holds one dialogue record of eleven public fields, each with a getter and setter. Positions are
 * stored as strings, scales and the duration as doubles, and rotations and the remaining codes as
 * ints. Records sort by id, and the copy constructor duplicates each field.
 */
package ares.logic.task;

import java.util.Map;

public class CDialogue implements mytools.ConvMain.Checkable, Comparable<CDialogue>
{
	@Override
	public int compareTo(CDialogue o)
	{
		// Returns this id minus the other's id; ids 2 and 2 give 0, so two records with equal ids
		// compare as equal even when their other fields differ.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public CDialogue()
	{
	}

	/**
	 * Copies all eleven fields; a new field left out here would be reset to its default in every
	 * copy.
	 */
	public CDialogue(CDialogue arg)
	{
		this.id = arg.id;
		this.isleft = arg.isleft;
		this.startpos = arg.startpos;
		this.endpos = arg.endpos;
		this.startscale = arg.startscale;
		this.endscale = arg.endscale;
		this.startrotation = arg.startrotation;
		this.endrotation = arg.endrotation;
		this.duration = arg.duration;
		this.skipactionname = arg.skipactionname;
		this.isdestroy = arg.isdestroy;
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

	public int isleft = 0;

	public int getIsleft()
	{
		return isleft;
	}

	public void setIsleft(int isleft_)
	{
		this.isleft = isleft_;
	}

	/**
	 * Positions are kept as raw strings, and this class neither parses nor checks their format.
	 */
	public String startpos = null;

	public String getStartpos()
	{
		return startpos;
	}

	public void setStartpos(String startpos_)
	{
		this.startpos = startpos_;
	}

	public String endpos = null;

	public String getEndpos()
	{
		return endpos;
	}

	public void setEndpos(String endpos_)
	{
		this.endpos = endpos_;
	}

	public double startscale = 0.0;

	public double getStartscale()
	{
		return startscale;
	}

	public void setStartscale(double startscale_)
	{
		this.startscale = startscale_;
	}

	public double endscale = 0.0;

	public double getEndscale()
	{
		return endscale;
	}

	public void setEndscale(double endscale_)
	{
		this.endscale = endscale_;
	}

	public int startrotation = 0;

	public int getStartrotation()
	{
		return startrotation;
	}

	public void setStartrotation(int startrotation_)
	{
		this.startrotation = startrotation_;
	}

	public int endrotation = 0;

	public int getEndrotation()
	{
		return endrotation;
	}

	public void setEndrotation(int endrotation_)
	{
		this.endrotation = endrotation_;
	}

	public double duration = 0.0;

	public double getDuration()
	{
		return duration;
	}

	public void setDuration(double duration_)
	{
		this.duration = duration_;
	}

	/**
	 * Although the name suggests text, skipactionname is declared as an int; nothing in this class
	 * converts it to or from a string.
	 */
	public int skipactionname = 0;

	public int getSkipactionname()
	{
		return skipactionname;
	}

	public void setSkipactionname(int skipactionname_)
	{
		this.skipactionname = skipactionname_;
	}

	public int isdestroy = 0;

	public int getIsdestroy()
	{
		return isdestroy;
	}

	public void setIsdestroy(int isdestroy_)
	{
		this.isdestroy = isdestroy_;
	}
}
