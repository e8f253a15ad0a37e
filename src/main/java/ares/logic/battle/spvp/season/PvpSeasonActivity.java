/*
 * Scheduled activity hooks that start and end the season through SeansonPvpManager. Both run only
 * when play feature 4 is open on this server. The other hooks return fixed values and do nothing
 * else.
 */
package ares.logic.battle.spvp.season;

import ares.logic.ServerPlayOpenManager;
import ares.logic.timer.AbstractScheduledActivity;

import java.util.Set;

public class PvpSeasonActivity extends AbstractScheduledActivity
{
	public PvpSeasonActivity(int baseid, int id, long startTime, long endTime)
	{
		super(baseid, id, startTime, endTime);
	}
	
	public static int getLastTime()
	{
		// The duration is in milliseconds: 90*60*1000 is 5,400,000.
		return 90*60*1000;//一个半小时
	}

	@Override
	protected boolean init() throws Exception {
		if(!ServerPlayOpenManager.isOpen(4)) {
			return false;
		}
		//初始化赛季
		SeansonPvpManager.getInstance().init(activityStartTime, activityEndTime);
		return true;
	}
	
	@Override
	protected boolean stopActivity()
	{
		return true;
	}
	
	@Override
	protected boolean endActivity()
	{
		if(!ServerPlayOpenManager.isOpen(4)) {
			return false;
		}
		//结束赛季
		SeansonPvpManager.getInstance().end();
		return true;
	}
	
	@Override
	protected Set<Long> getActivityRoles()
	{
		// This returns null rather than an empty set.
		return null;
	}
	
	@Override
	public boolean checkRoleIsMeetActivity(long roleId)
	{
		return false;
	}
	
	@Override
	protected boolean preset(long now) throws Exception
	{
		return false;
	}
}
