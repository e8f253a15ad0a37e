/*
 * Holds two String values, StartTime and EndTime, each null until set through the public field or
 * its setter; the copy constructor carries both over.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class ActivityOpenGap implements ConvMain.Checkable
{
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public ActivityOpenGap()
	{

	}

	public ActivityOpenGap(ActivityOpenGap arg)
	{


		StartTime			= arg.StartTime			;
		EndTime			= arg.EndTime			;
	}

	/**
	 * Accepts every object: neither the map nor either time is read, so no value is checked.
	 */
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{


	}

	public String StartTime	 = null;
	public String getStartTime(){return StartTime;};
	public void setStartTime(String v){StartTime=v;};
	public String EndTime	 = null;
	public String getEndTime(){return EndTime;};
	public void setEndTime(String v){EndTime=v;};

}
