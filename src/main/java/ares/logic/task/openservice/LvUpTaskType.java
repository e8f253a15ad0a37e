/*
 * Progress is the role's current level, read through PropRole; count always returns false, so the
 * event handler skips sending progress for this type.
 */
package ares.logic.task.openservice;

import ares.logic.PropRole;
import ares.logic.event.Event;

/**
 * 玩家升级获得这个任务的完成数,同时该类型的任务不能直接更新任务完成数
 *
 */

public class LvUpTaskType extends TaskType
{
	@Override
	public int getNum(OpenServiceRole openServiceRole)
	{
		return PropRole.getPropRole(openServiceRole.getRoleid(), true).getLevel();
	}

	@Override
	public boolean count(Event event, OpenServiceRole openServiceRole)
	{
		return false;
	}

}
