/*
 * Works like BattleEndEvent, but for a patrol task's battle: it keeps the task id beside the
 * result.
 */
package ares.logic.event;

import xbean.BattleInfo;
import xbean.BattleResult;

/**
 * 巡逻任务战斗结束事件：哪个任务的战斗，以及战斗结束时的结果
 */
public class PatrolBattleEndEvent implements Event {
	private final long roleid;
	private final int taskId;
	private final BattleResult battleResult;

	/** The battle's result is copied now, so later changes of the battle bean do not show here. */
	public PatrolBattleEndEvent(long roleid, int taskId, BattleInfo battle) {
		this.roleid = roleid;
		this.taskId = taskId;
		BattleResult r = BattleEndEvent.resultOf(battle);
		// The task id is also written into the copied result, so a handler that reads only the
		// BattleResult still knows the task.
		r.setTaskid(taskId);
		this.battleResult = r;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

	public int getTaskId() {
		return taskId;
	}

	public BattleResult getBattleResult() {
		return battleResult;
	}
}
