/*
 * Holds one configuration row of an id and five strings, one title field and two pairs of name
 * fields, each with a getter and setter; rows order by ascending id.
 */
package ares.logic.role;

import java.util.Map;

import mytools.ConvMain;

public class SSpeedname implements ConvMain.Checkable, Comparable<SSpeedname>
{
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public int compareTo(SSpeedname _o_) { return id - _o_.id; }

	public SSpeedname()
	{
	}
	public SSpeedname(SSpeedname arg)
	{
		// Copies the id and all five strings; String is immutable, so sharing these references is
		// enough for an independent copy.
		id = arg.id;
		ftitle = arg.ftitle;
		bName1 = arg.bName1;
		bName2 = arg.bName2;
		gName1 = arg.gName1;
		gName2 = arg.gName2;
	}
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

	public String ftitle = null;
	public String getFtitle()
	{
		return this.ftitle;
	}

	public void setFtitle(String v)
	{
		this.ftitle = v;
	}

	/**
	 * All five strings default to null, so a row built with the no-arg constructor returns null
	 * from every string getter.
	 */
	public String bName1 = null;
	public String getBName1()
	{
		return this.bName1;
	}

	public void setBName1(String v)
	{
		this.bName1 = v;
	}

	public String bName2 = null;
	public String getBName2()
	{
		return this.bName2;
	}

	public void setBName2(String v)
	{
		this.bName2 = v;
	}

	public String gName1 = null;
	public String getGName1()
	{
		return this.gName1;
	}

	public void setGName1(String v)
	{
		this.gName1 = v;
	}

	public String gName2 = null;
	public String getGName2()
	{
		return this.gName2;
	}

	public void setGName2(String v)
	{
		this.gName2 = v;
	}

}
