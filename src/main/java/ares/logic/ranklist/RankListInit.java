/*
 * Singleton that, when ranklistInit runs, reads three time settings from EnumerManager and
 * schedules a RankListUpdate for each one present: camp and flower rankings daily, flower rankings
 * weekly. updateAtFixedTime turns an "H;M;S" string into a first delay in seconds and hands it to
 * the xdb Executor with a fixed day or week period.
 */
package ares.logic.ranklist;

import ares.logic.EnumerManager;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import xdb.Executor;

public class RankListInit
{
	private static final RankListInit ranklist = new RankListInit();
	// 阵营每日刷排行榜
	public final static byte CAMP_DAY_UPDATE_FLAG   = 1;
	// 鲜花每日刷排行榜
	public final static byte FLOWSER_DAY_UPDATE_FLAG= 2;
	// 鲜花每周刷排行榜
	public final static byte FLOWSER_WEEK_UPDATE_FLAG	= 3;

	private RankListInit()
	{

	}
	
	public static RankListInit getInstance()
	{
		return ranklist;
	}

	public void ranklistInit() throws Exception
	{
		byte flag = 0;
		// A missing setting returns null and skips that schedule; the same flag variable is
		// reassigned before each call.
		String campUpdateTime = EnumerManager.getStringValue("CAMP_DAY_UPDATE_TIME");
		if(campUpdateTime != null)
		{
			flag = CAMP_DAY_UPDATE_FLAG;
			updateAtFixedTime(campUpdateTime,flag);
		}
		String flowerUpdateTime = EnumerManager.getStringValue("FLOWER_DAY_UPDATE_TIME");
		if(flowerUpdateTime != null)
		{
			flag = FLOWSER_DAY_UPDATE_FLAG;
			updateAtFixedTime(flowerUpdateTime,flag);
		}
		String flowerWeekUpdateTime = EnumerManager.getStringValue("FLOWER_WEEK_UPDATE_TIME");
		if(flowerWeekUpdateTime != null)
		{
			flag = FLOWSER_WEEK_UPDATE_FLAG;
			updateAtFixedTime(flowerWeekUpdateTime,flag);
		}
	}
	
	/**
	 * Desc：设定 某时触发执行一个程序，及相隔方式执行
	 * @param updateTime
	 * @param flag
	 *
	 */
	public void updateAtFixedTime(String updateTime,byte flag) 
	{
		try
		{
			// Fewer than three parts schedules nothing; a non-numeric part throws
			// NumberFormatException, which the catch below prints, also leaving nothing scheduled.
			String[] times = updateTime.split(";");
	    	 if(times.length <3){
	    		 return;
	    	 }
	    	 Calendar till = Calendar.getInstance();
	    	 long now = till.getTimeInMillis();
	    	 till.set(Calendar.HOUR_OF_DAY, Integer.parseInt(times[0]));
	    	 till.set(Calendar.MINUTE, Integer.parseInt(times[1]));
	    	 till.set(Calendar.SECOND, Integer.parseInt(times[2]));
	    	 long mtill = till.getTimeInMillis();
	    	 	
	    	 long dayTimeSpace = 0;	//每天距当前时刻间隔时间
	    	 // A target already passed today rolls to tomorrow: at 22:00 with a setting of 5;0;0,
	    	 // mtill - now is -17 hours, plus 24 gives 7 hours, so dayDelay is 25200 seconds.
	    	 if(mtill - now < 0){
	    		 dayTimeSpace =  mtill - now + 24*3600*1000L;
			 }else{
				 dayTimeSpace = mtill - now;
			 }
	    	 long dayDelay = dayTimeSpace/1000;
	    	 long daytime = 24*3600;
	    	 if(flag == CAMP_DAY_UPDATE_FLAG)
	    	 {
	    		 // camp day date update 
		    	 Executor.getInstance().scheduleAtFixedRate(new RankListUpdate(flag), dayDelay, daytime, TimeUnit.SECONDS);
	    	 }
	    	 if(flag == FLOWSER_DAY_UPDATE_FLAG)
	    	 {
	    		// flower day date update 
		    	 Executor.getInstance().scheduleAtFixedRate(new RankListUpdate(flag), dayDelay, daytime, TimeUnit.SECONDS);
	    	 }
	    		
	    	 if(flag == FLOWSER_WEEK_UPDATE_FLAG)
	    	 {
		    	 long weektime = 7*24*3600;
		    	 // Day 2 is Calendar.MONDAY, so this moves the target to Monday of the current
		    	 // week at the configured time; if that moment has passed, seven days are added,
		    	 // e.g. on a Wednesday the first run lands on the next Monday.
		    	 till.set(Calendar.DAY_OF_WEEK, 2);
		    	 // 本周一该时刻
	    		 long weektill = till.getTimeInMillis();
		    	 long weekTimeSpace = 0;	//每周距当前时刻间隔时间
		    	 if(weektill - now < 0){
		    		 weekTimeSpace =  weektill - now + 7*24*3600*1000L;
				 }else{
					 weekTimeSpace = weektill - now;
				 }
		    	 long weekDelay = weekTimeSpace/1000;
		    	 // flower week date update 
		    	 Executor.getInstance().scheduleAtFixedRate(new RankListUpdate(flag), weekDelay, weektime, TimeUnit.SECONDS);
	    	 }
			
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
    	
	}
}
