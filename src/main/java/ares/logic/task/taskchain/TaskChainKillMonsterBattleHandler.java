/*
 * Battle-end handler for a kill-monster step of a task chain. handleAward looks up the role's
 * chain by task id, asks the subclass for the event id, and marks one step finished. Only then
 * does it hand the chain back to the subclass through dealAfterAward. Only one of npcId and npcKey
 * is set, by whichever constructor was used, and the other stays 0.
 */
package ares.logic.task.taskchain;

import ares.logic.battle.BasicEndHandler;

/**
 * 任务链打怪战斗结束处理<br>
 * The monster is known by its npc id (static monster) or its npc key (dynamic monster); the
 * subclass finds the chain event it belongs to and what to do once the step is finished.
 */
public abstract class TaskChainKillMonsterBattleHandler extends BasicEndHandler
{
	private final long roleId;
	private final int taskId;
	private int npcId;
	private long npcKey;

	public TaskChainKillMonsterBattleHandler(long roleId, int taskId, int npcId)
	{
		this.roleId = roleId;
		this.taskId = taskId;
		this.npcId = npcId;
	}

	public TaskChainKillMonsterBattleHandler(long roleId, int taskId, long npcKey)
	{
		this.roleId = roleId;
		this.taskId = taskId;
		this.npcKey = npcKey;
	}

	public int getNpcId()
	{
		return npcId;
	}

	public long getNpcKey()
	{
		return npcKey;
	}

	/** id of the kill-monster event of the chain, 0 when there is none in progress */
	protected abstract int getUniqueId(TaskChain taskChain);

	/** runs after the step is finished; true when it did something */
	protected abstract boolean dealAfterAward(TaskChain taskChain, int uniqueId);

	@Override
	protected boolean handleAward()
	{
		// The column is fetched with false, and a missing chain for taskId ends the award with
		// false.
		TaskChain taskChain = TaskChainColumn.getTaskChainColumn(roleId, false).getTaskChain(taskId);
		if (null == taskChain)
			return false;
		int uniqueId = getUniqueId(taskChain);
		// A non-positive id or a refused finishOneTime stops here, so dealAfterAward runs only
		// after a step has counted; its boolean result does not change the true returned.
		if (uniqueId <= 0 || !taskChain.finishOneTime(uniqueId, roleId))
			return false;
		dealAfterAward(taskChain, uniqueId);
		return true;
	}
}
