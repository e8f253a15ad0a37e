/*
 * Wraps a role's task completion in a CompleteTaskEvent and hands it to the zone the role
 * currently occupies. It takes the team lock, when the role has a team, and then the locks on
 * every role in the zone before processing the event. It returns false if the role is in no zone.
 */
package ares.logic.instancezone;

import ares.logic.instancezone.event.CompleteTaskEvent;
import ares.logic.instancezone.event.Event;

import java.util.Arrays;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;
import xtable.Roleid2teamid;

/**
 * 完成任务事件.
 */
public class PCompleteTaskEvent extends Procedure
{
	private final long roleId;
	private final int taskId;
	
	public PCompleteTaskEvent(long _rid, int _tid)
	{
		this.roleId = _rid;
		this.taskId = _tid;
	}
	@Override
	protected boolean process() throws Exception
	{
		
		Event e = new CompleteTaskEvent(roleId, taskId);
		
		//当前角色所在副本
		final InstanceZone instZone = InstanceZoneFactory.getRoleCurInstanceZone(roleId, false);
		if (null == instZone)
			return false;
		
		//队伍锁，本副本所有人的锁
		Long teamId = Roleid2teamid.select(roleId);
		// A role without a team skips the team lock and takes only the zone's role locks.
		if (null != teamId)
		{
			lock(Lockeys.get(Locks.TEAMLOCK , Arrays.asList(teamId)));
		}
		instZone.lockRoles();
		
		//发起事件
		instZone.processEvent(e);
		
		return true;
	}

}
