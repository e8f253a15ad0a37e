/*
 * Holds two int values, collectrewardattributes and collectrewardvalue, both starting at 0 and
 * reachable through public fields or through getters and setters.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class Atlasectreward implements ConvMain.Checkable
{
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public Atlasectreward()
	{

	}

	public Atlasectreward(Atlasectreward arg)
	{


		collectrewardattributes			= arg.collectrewardattributes			;
		collectrewardvalue			= arg.collectrewardvalue			;
	}

	/**
	 * Empty check: every pair of values, including zero or negative ones, is accepted, and the map
	 * it receives is never read.
	 */
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{


	}

	public int collectrewardattributes	 = 0;
	public int getCollectrewardattributes(){return collectrewardattributes;};
	public void setCollectrewardattributes(int v){collectrewardattributes=v;};
	public int collectrewardvalue	 = 0;
	public int getCollectrewardvalue(){return collectrewardvalue;};
	public void setCollectrewardvalue(int v){collectrewardvalue=v;};

}
