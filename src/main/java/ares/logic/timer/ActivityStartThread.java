/*
 * Starts the instance for one row id from activityMap when its timer fires. A missing instance
 * makes it do nothing. isBaseid true skips the server-level and weekly-open checks.
 */
package ares.logic.timer;

public class ActivityStartThread implements Runnable
{
  private final int id;
  private long period;
  private final boolean isBaseid;

  public ActivityStartThread(int id, long period, boolean isBaseid)
  {
    this.id = id;
    this.period = period;
    this.isBaseid = isBaseid;
  }

  public void run()
  {
	if(!isBaseid && !ActivityManager.checkServerLv(this.id))
	{
		return;
	}
    AbstractScheduledActivity activity = ActivityManager.getActivitymap().get(Integer.valueOf(this.id));
    try
    {
      if (activity == null)
      {
        return;
      }
      
      // Weekly schedules pass a positive window length, so each run resets the start time to now
      // and the end to now plus period. One-off schedules pass 0 and keep the constructor's times.
      if(this.period > 0)
      {
    	  Long curTime = Long.valueOf(System.currentTimeMillis());
    	  activity.setActivityStartTime(curTime);
    	  activity.setActivityEndTime(curTime + period);
      }
      
      if(isBaseid || ActivityManager.checkActivityOpen(id))
      {
    	  activity.start();
      }
    } catch (Exception e) {
      IScheduledActivity.logger.error("Exception happened when starting activity:" + this.id, e);
    }
  }
}
