/*
 * Handles a task-chain kill of a monster identified by an int id, looking its unique id up by that
 * id; after the award it does nothing further and reports false.
 */
package ares.logic.task.taskchain.handler;

import ares.logic.task.taskchain.TaskChain;
import ares.logic.task.taskchain.TaskChainKillMonsterBattleHandler;

/**
 * 击杀静态怪的事件处理<br>
 * 不会在地图中游动的怪，一般站在原地等待
 *
 */
public class KillMonsterStaticHandler extends TaskChainKillMonsterBattleHandler
{

    public KillMonsterStaticHandler(long roleId, int taskId, int npcId)
    {
        super(roleId, taskId, npcId);
    }

    @Override
    protected int getUniqueId(TaskChain taskChain)
    {
        return taskChain.getKillMonsterUniqId(getNpcId());
    }

    @Override
    protected boolean dealAfterAward(TaskChain taskChain, int uniqueId)
    {
        return false;
    }
}
