/*
 * A timer-driven procedure that, during camp battle time, spawns a configured number of copies of
 * the camp battle NPC into the scene. run always submits. process returns false outside battle
 * time or when the NPC id is not positive.
 */
package ares.logic.activity.campbattle.task;

import ares.logic.EnumerManager;
import ares.logic.activity.campbattle.CampBattleManager;
import ares.logic.map.SceneNpcManager;
import ares.logic.npc.NpcManager;
import ares.logic.npc.SNpcShare;

import xdb.Procedure;

/**
 * 阵营战npc处理
 * 
 * 定时触发，在阵营战时间内向场景中创建npc
 */
public class CampBattleNpcTask extends Procedure implements Runnable {

    @Override
    public void run() {
        submit();
    }

    @Override
    protected boolean process() throws Exception {
        if (!CampBattleManager.isBattleTime()) {

            return false;
        }
        int npcId = CampBattleManager.getNpcId();

        if (npcId <= 0) {
            CampBattleManager.logger.error("CampBattleNpcTask  npcId error :" + npcId);
            return false;
        }
        SNpcShare share = NpcManager.getInstance().getNpcShareByID(npcId);
        int slicePkId = 1061;

        int num = EnumerManager.getIntegerValue("ZHENYINGZHAN_NPC_NUM");
        // The lifetime config is in seconds and is converted to milliseconds.
        long liveTime = EnumerManager.getIntegerValue("ZHENYINGZHAN_NPC_TIME") * 1000L;

        // A configured count of zero or less creates no NPCs but still returns true.
        for (int i = 0; i < num; i++) {
            // Each NPC takes its own key from getNextId before it is created.
            long npcKey = SceneNpcManager.getInstance().getNextId();
            SceneNpcManager.createNpcByMapWhileCommit(npcKey, npcId, share.getName(), slicePkId, liveTime, true);
        }
        if (CampBattleManager.logger.isDebugEnabled()) {
            CampBattleManager.logger.debug("阵营战  创建npc" + num);
        }
        return true;
    }

}
