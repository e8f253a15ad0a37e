/*
 * Record keyed by an int id holding the ints minrank, maxrank and integral plus the Strings
 * rankDes and awardicon; the ints start at 0 and the Strings at null. Objects sort by ascending
 * id, and the copy constructor duplicates all six values.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CArenaRankAwardDisplay implements ConvMain.Checkable, Comparable<CArenaRankAwardDisplay>
{
	/**
	 * id 1 against id 1 returns 0, so two entries with the same id count as equal when sorting.
	 */
	@Override
	public int compareTo(CArenaRankAwardDisplay o)
	{
		return id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public CArenaRankAwardDisplay()
	{

	}

	public CArenaRankAwardDisplay(CArenaRankAwardDisplay arg)
	{


		id			= arg.id			;
		minrank			= arg.minrank			;
		maxrank			= arg.maxrank			;
		rankDes			= arg.rankDes			;
		awardicon			= arg.awardicon			;
		integral			= arg.integral			;
	}

	/**
	 * Empty, so any minrank and maxrank pair, even one with minrank above maxrank, passes, and so
	 * do null Strings.
	 */
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{


	}

	public int id	 = 0;
	public int getId(){return id;};
	public void setId(int v){id=v;};
	public int minrank	 = 0;
	public int getMinrank(){return minrank;};
	public void setMinrank(int v){minrank=v;};
	public int maxrank	 = 0;
	public int getMaxrank(){return maxrank;};
	public void setMaxrank(int v){maxrank=v;};
	public String rankDes	 = null;
	public String getRankDes(){return rankDes;};
	public void setRankDes(String v){rankDes=v;};
	public String awardicon	 = null;
	public String getAwardicon(){return awardicon;};
	public void setAwardicon(String v){awardicon=v;};
	public int integral	 = 0;
	public int getIntegral(){return integral;};
	public void setIntegral(int v){integral=v;};

}
