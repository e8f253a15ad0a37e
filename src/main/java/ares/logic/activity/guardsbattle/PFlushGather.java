/*
 * Spawns a batch of gather NPCs on the activity map when the shared battle state reports that a
 * refresh is due, and registers each new key with GuardsBattle.gatherCreated so later gathering
 * and removal can be matched to it. It is also a Runnable whose run only submits the procedure.
 */
package ares.logic.activity.guardsbattle;

import ares.logic.EnumerManager;
import ares.logic.map.SceneNpcManager;
import ares.logic.npc.NpcManager;
import ares.logic.npc.SNpcShare;

import xdb.Procedure;

/**
 * 
 * 刷新采集点
 *
 */
public class PFlushGather extends Procedure implements Runnable{
    @Override
    protected boolean process() throws Exception {
        if(!GuardsBattleManager.isRunTime()){
            return false;
        }
        GuardsBattle guardsBattle = GuardsBattle.getGuardsBattle(false);
        // The shared state is opened writable because each spawn below is recorded in it.
        if(!guardsBattle.needFlushGather()){
            return false;
        }
        
        int gatherId = GuardsBattleManager.getGatherNpcId();
                
        SNpcShare share = NpcManager.getInstance().getNpcShareByID(gatherId);
        if (share == null) {
            GuardsBattleManager.logger.error("SNpcShare is null ! gatherId:" + gatherId);
            return false;
        }
        
        // The batch size comes from TAOYUAN_COLLECTION_NUM; zero or less spawns nothing but still
        // logs and returns true.
        int num = EnumerManager.getIntegerValue("TAOYUAN_COLLECTION_NUM");
        for(int i=0; i< num; i++){
            long npcKey = SceneNpcManager.getInstance().getNextId();
            // Each NPC gets a fresh key from SceneNpcManager and the name from its SNpcShare, and
            // the key is recorded right after creation.
            SceneNpcManager.createNpcByMapWhileCommit(npcKey, gatherId, share.getName(), GuardsBattleManager.ACT_MAP_ID, 0, true);
            guardsBattle.gatherCreated(npcKey);
        }
        GuardsBattleManager.logger.info("守卫战  PFlushGather :" + num);
        return true;
    }
    
    @Override
    public void run() {
        submit();
    }
}
