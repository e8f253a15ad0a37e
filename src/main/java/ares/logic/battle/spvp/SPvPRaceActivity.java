/*
 * Runs a scheduled race activity: init() prepares the manager for this baseid/id, submits
 * PBeginRace, then schedules SPvPPairTask every 2000 ms, and endActivity() ends the manager,
 * cancels that schedule and submits PEndRace. Eligibility, both in the online-role scan and in
 * single-role checks, is a level of at least the open level looked up for activity 204. The static
 * freshFuture links the two phases, so endActivity expects init to have scheduled the task first.
 */
package ares.logic.battle.spvp;

import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.timer.AbstractScheduledActivity;

import gnet.link.Onlines;
import gnet.link.Role;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import xdb.Executor;

import xtable.Properties;

public class SPvPRaceActivity extends AbstractScheduledActivity
{
	/**
	 * Handle of the repeating pair task, set by pairTimedTask and cancelled in endActivity; being
	 * static, one handle is shared by all instances.
	 */
	public static ScheduledFuture<?> freshFuture;

	public SPvPRaceActivity(int baseid, int id, long startTime, long endTime)
	{
		super(baseid, id, startTime, endTime);
	}

	@Override
	protected boolean init() throws Exception
	{
		// The race is announced and pairing scheduled only when the manager accepts this
		// baseid/id; otherwise init reports failure.
		if (SPvPManager.getInstance().init(baseid, id))
		{
			// 在启动配对任务之前通知比赛开始
			new PBeginRace(1).submit();

			// Zero initial delay, so the first pairing pass runs at once and then every 2 s.
			pairTimedTask(0L);

			return true;
		}

		return false;
	}

	@Override
	protected Set<Long> getActivityRoles()
	{
		// 检测动态开放
		int minLevel = ActivityOpenLimitUtil.getOpenLevelById(204);
		// Iterates over a copy of the online roles, so the loop works on a snapshot.
		Collection<Role> coll = new ArrayList<Role>(Onlines.getInstance().getRoles());
		Set<Long> roleIds = new HashSet<Long>();
		for (Role r : coll)
		{
			int level = xtable.Properties.selectLevel(r.getRoleid());
			// With an open level of 30, a level-29 role is skipped and a level-30 role is kept.
			if (level < minLevel)
			{
				continue;
			}

			roleIds.add(r.getRoleid());
		}

		return roleIds;
	}

	@Override
	public boolean checkRoleIsMeetActivity(long roleId)
	{
		int minLevel = ActivityOpenLimitUtil.getOpenLevelById(204);
		int level = xtable.Properties.selectLevel(roleId);
		if (level < minLevel)
		{
			return false;
		}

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
		SPvPManager.getInstance().end();
		// Stops the 2 s pair task once the manager has ended.
		freshFuture.cancel(true);

		new PEndRace(1).submit();
		return true;
	}

	private void pairTimedTask(long initialDelay)
	{
		SPvPPairTask pairTask = new SPvPPairTask();
		freshFuture = Executor.getInstance().scheduleAtFixedRate(pairTask, initialDelay, 2000L, TimeUnit.MILLISECONDS);
	}

	@Override
	protected boolean preset(long now) throws Exception
	{
		// Passes id, base id, the current time and the activity window to the manager; its answer
		// is the preset result.
		if (SPvPManager.getInstance().preset(id, baseid, now, activityStartTime, activityEndTime))
		{
			return true;
		}

		return false;
	}

}
