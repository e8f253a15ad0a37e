/*
 * Handles a task-chain kill of a monster identified by a long key: the kill's unique id is looked
 * up by that key, and once the award is dealt the monster is removed from the scene and true is
 * reported.
 */
package ares.logic.task.taskchain.handler;

import ares.logic.map.SceneNpcManager;
import ares.logic.task.taskchain.TaskChain;
import ares.logic.task.taskchain.TaskChainKillMonsterBattleHandler;

/**
 * 击杀动态怪的事件处理<br>
 * 即在地图中游走的怪物，可以打到的
 *
 */
public class KillMonsterDynamicHandler extends TaskChainKillMonsterBattleHandler
{

    public KillMonsterDynamicHandler(long roleId, int taskId, long npcKey)
    {
        super(roleId, taskId, npcKey);
    }

    @Override
    protected int getUniqueId(TaskChain taskChain)
    {
        return taskChain.getKillMonsterUniqId(getNpcKey());
    }

    @Override
    protected boolean dealAfterAward(TaskChain taskChain, int uniqueId)
    {
        // 动态怪的话需要在奖励领取完毕后，将怪物移除
        SceneNpcManager.premoveNpcWhileCommit(getNpcKey());
        return true;
    }
}
