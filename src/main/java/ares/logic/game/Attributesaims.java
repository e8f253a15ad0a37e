/*
 * Pairs two int values, career and skill, each starting at 0; the copy constructor copies both,
 * and checkValid accepts any combination without looking at the map it receives.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class Attributesaims implements ConvMain.Checkable
{
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public Attributesaims()
	{

	}

	public Attributesaims(Attributesaims arg)
	{


		career			= arg.career			;
		skill			= arg.skill			;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{


	}

	public int career	 = 0;
	public int getCareer(){return career;};
	public void setCareer(int v){career=v;};
	public int skill	 = 0;
	public int getSkill(){return skill;};
	public void setSkill(int v){skill=v;};

}
