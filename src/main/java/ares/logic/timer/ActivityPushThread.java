/*
 * When run advanceremind minutes before an activity, broadcasts that row's NoticeSendOut message
 * as a countdown of remaining minutes. It runs only after the same server-level and weekly-open
 * checks that the start task uses. Each message is scheduled separately on xdb's Executor and sent
 * inside its own Procedure.
 */
package ares.logic.timer;

import ares.logic.msg.Message;

import java.util.concurrent.TimeUnit;

import xdb.Executor;
import xdb.Procedure;

public class ActivityPushThread implements Runnable
{
	private final int id;

	public ActivityPushThread(int id)
	{
		this.id = id;
	}
	public void run()
	{
		if(!ActivityManager.checkServerLv(this.id))
		{
			return;
		}
		if(!ActivityManager.checkOtherRes(this.id))
		{
			return;
		}
		AbstractScheduledActivity activity = ActivityManager.getActivitymap().get(this.id);
		try{
			if(null == activity)
			{
				return;
			}
			SScheculedActivity sScheculedActivity = ActivityManager.getSScheculedActivity(this.id);
			if(!ActivityManager.checkActivityOpen(this.id))
			{
				return;
			}
			int advanceremind = sScheculedActivity.advanceremind;
			// The first notice goes out after one second with the full advanceremind. Later
			// notices follow every timeInterval minutes with the remaining count and stop before
			// zero. For example, 10 and 3 send 10, then 7, 4 and 1 at 3, 6 and 9 minutes. A
			// timeInterval of 0 throws ArithmeticException, which the catch logs.
			buildSchedule(sScheculedActivity, 1000,advanceremind);
			int timeInterval =  sScheculedActivity.timeInterval;
			int times = advanceremind / timeInterval;
			for(int i = 1; i <= times; i++ )
			{
				int countdown = advanceremind - timeInterval * i;
				if(countdown <= 0 )
				{
					return;
				}
				buildSchedule(sScheculedActivity, timeInterval * i * 60 * 1000L,countdown);
			}
		}catch(Exception e)
		{
			IScheduledActivity.logger.error("Exception happened when starting activity:" + this.id, e);
		} 
	}

    private static void buildSchedule(SScheculedActivity sScheculedActivity,long time,int noticeSendOut)
    {
    	Executor instance = Executor.getInstance();
    	instance.schedule(new PushMsg(sScheculedActivity.NoticeSendOut,noticeSendOut), time, TimeUnit.MILLISECONDS);
    }
    
    private static class PushMsg implements Runnable
    {
    	/**
    	 * The remaining minutes, passed as the message's single string argument.
    	 */
    	private int min;
    	private final int msgId;
    	
    	public PushMsg(int msgId,int min)
    	{
    		this.min = min;
    		this.msgId = msgId;
    	}

    	public void run()
    	{
    		try
			{
				new Procedure(){
					protected boolean process() throws Exception
					{
						Message.broadcastMsgNotify(msgId, 0, Message.getStringList(Integer.valueOf(min)));
						return true;
					}
				}.submit();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
    	}
    }
}
