/*
 * School task that, on each finished task line, raises the round, the daily count and both award
 * counters. It then feeds the fortune wheel, battle pass, activity, open-service and daily-event
 * systems, and finally either sends the day-done notice or auto-accepts the next task.
 */
package ares.logic.task.specialtask;

import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.event.DailyEvent;
import ares.logic.event.Poster;
import ares.logic.minigame.battlepass.BattlePassRole;
import ares.logic.msg.Message;
import ares.logic.npc.FortuneWheelManager;
import ares.logic.task.openservice.OpenServiceRole;
import ares.logic.task.openservice.TaskEnum;

/**
 * 系任务
 */
public class SchoolTask extends SpecialTask
{
	public SchoolTask(long roleId, xbean.SpecialTask specialTaskBean)
	{
		super(roleId, specialTaskBean);
	}

	@Override
	public boolean abandon()
	{
		// Abandoning sets the round and small award counts to 0 before the base abandon runs.
		specialTaskBean.setRound(0);
		specialTaskBean.setSmallaward(0);
		return super.abandon();
	}
	@Override
	protected boolean onTaskLineCompleted()
	{
		setRound(getRound() + 1);
		
		setSumNum(getSumNum() + 1);
		setBigAward(getBigAward() + 1);
		setSmallAward(getSmallAward() + 1);
		//add award id
		FortuneWheelManager.handleSchoolWheelAwardId(getRoleId(),this);
		BattlePassRole.getBattlePassRole(roleId, false).addTaskEventNum(4);
		
		PlayActiveRole.getPlayActiveRole_False(getRoleId()).addActive(1);
		OpenServiceRole.getInstance(getRoleId(), false).countActivity(TaskEnum.OPEN_SERVICE_SCHOOL, 1);

		DailyEvent _daily = new DailyEvent(getRoleId(), getSumNum());
		Poster.getPoster().dispatchEvent(_daily);
		
		// Checked after the increments above, so the final allowed round sends the notice instead
		// of starting a new task.
		if (isDayTaskDone())
		{
			Message.sendMsgNotify(getRoleId(), 160615, null);
			return true;
		}
		return new PAutoAddSchoolTask(roleId).call();
	}
}
