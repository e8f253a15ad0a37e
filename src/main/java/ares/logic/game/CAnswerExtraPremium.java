/*
 * Holds only an int id, starting at 0; objects sort by ascending id through compareTo, the copy
 * constructor copies the id, and checkValid accepts every object.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CAnswerExtraPremium implements ConvMain.Checkable, Comparable<CAnswerExtraPremium>
{
	@Override
	public int compareTo(CAnswerExtraPremium o)
	{
		return id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public CAnswerExtraPremium()
	{

	}

	public CAnswerExtraPremium(CAnswerExtraPremium arg)
	{


		id			= arg.id			;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{


	}

	public int id	 = 0;
	public int getId(){return id;};
	public void setId(int v){id=v;};

}
