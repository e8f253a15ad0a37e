/*
 * Record keyed by an int id, with the ints minranking, maxranking, refreshmoneytype and
 * refreshmoneynum and a String randicon; the ints start at 0 and the String at null. Objects sort
 * by id, the copy constructor copies all six fields, and checkValid accepts every object.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CArenaConfig implements ConvMain.Checkable, Comparable<CArenaConfig>
{
	@Override
	public int compareTo(CArenaConfig o)
	{
		return id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public CArenaConfig()
	{

	}

	public CArenaConfig(CArenaConfig arg)
	{


		id			= arg.id			;
		minranking			= arg.minranking			;
		maxranking			= arg.maxranking			;
		randicon			= arg.randicon			;
		refreshmoneytype			= arg.refreshmoneytype			;
		refreshmoneynum			= arg.refreshmoneynum			;
	}

	/**
	 * Accepts every object: nothing requires minranking to be no more than maxranking, so a row
	 * with 50 and 10 is kept as given.
	 */
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{


	}

	public int id	 = 0;
	public int getId(){return id;};
	public void setId(int v){id=v;};
	public int minranking	 = 0;
	public int getMinranking(){return minranking;};
	public void setMinranking(int v){minranking=v;};
	public int maxranking	 = 0;
	public int getMaxranking(){return maxranking;};
	public void setMaxranking(int v){maxranking=v;};
	public String randicon	 = null;
	public String getRandicon(){return randicon;};
	public void setRandicon(String v){randicon=v;};
	public int refreshmoneytype	 = 0;
	public int getRefreshmoneytype(){return refreshmoneytype;};
	public void setRefreshmoneytype(int v){refreshmoneytype=v;};
	public int refreshmoneynum	 = 0;
	public int getRefreshmoneynum(){return refreshmoneynum;};
	public void setRefreshmoneynum(int v){refreshmoneynum=v;};

}
