/*
 * Holds one String value, Parameter, which starts as null; the copy constructor carries it over,
 * and checkValid accepts every object without reading the map it is given.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class AchievementParam implements ConvMain.Checkable
{
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public AchievementParam()
	{

	}

	public AchievementParam(AchievementParam arg)
	{


		Parameter			= arg.Parameter			;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{


	}

	public String Parameter	 = null;
	public String getParameter(){return Parameter;};
	public void setParameter(String v){Parameter=v;};

}
