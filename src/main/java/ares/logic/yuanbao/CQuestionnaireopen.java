/*
 * Holds one small configuration row: an integer id plus openlevel and awardid, each public with a
 * getter and setter. Rows order by ascending id via compareTo, and the copy constructor copies all
 * three ints from another row.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class CQuestionnaireopen implements ConvMain.Checkable, Comparable<CQuestionnaireopen>
{
	public int compareTo(CQuestionnaireopen o) { return id-o.id; }
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public CQuestionnaireopen()
	{
	}

	/**
	 * All three fields are primitives, so the copy is fully independent of arg.
	 */
	public CQuestionnaireopen(CQuestionnaireopen arg)
	{
		this.id = arg.id;
		this.openlevel = arg.openlevel;
		this.awardid = arg.awardid;
	}

	public void checkValid(Map<String,Map<Integer,? extends Object>> objs)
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
	public int openlevel = 0;
	public int getOpenlevel()
	{
		return this.openlevel;
	}
	public void setOpenlevel(int v)
	{
		this.openlevel = v;
	}
	public int awardid = 0;
	public int getAwardid()
	{
		return this.awardid;
	}
	public void setAwardid(int v)
	{
		this.awardid = v;
	}
}
