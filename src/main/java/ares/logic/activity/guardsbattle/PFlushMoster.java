/*
 * Spawns a batch of monsters on the activity map when the shared battle state reports that a
 * refresh is due, and registers each new key with GuardsBattle.mosterCreated. The monster type
 * comes from the monster config row for the state's current monster level. It is also a Runnable
 * whose run only submits the procedure.
 */
package ares.logic.activity.guardsbattle;

import ares.logic.EnumerManager;
import ares.logic.game.STaoyuanMonsterConfig;
import ares.logic.map.SceneNpcManager;
import ares.logic.npc.NpcManager;
import ares.logic.npc.SNpcShare;

import xdb.Procedure;

/**
 * 
 * 刷新怪物
 *
 */
public class PFlushMoster extends Procedure implements Runnable{
    @Override
    protected boolean process() throws Exception {
        if(!GuardsBattleManager.isRunTime()){
            return false;
        }
        
        GuardsBattle guardsBattle = GuardsBattle.getGuardsBattle(false);
        if(!guardsBattle.needFlushMoster()){
            return false;
        }
        // The current monster level picks the config row, so a level change in the shared state
        // changes which monster is spawned.
        STaoyuanMonsterConfig conf = GuardsBattleManager.getMosterConf(guardsBattle.getMosterlevel());
        // A missing row or a monster id of zero or less logs the level and spawns nothing.
        if(conf == null || conf.getMonsterId() <=0){
            GuardsBattleManager.logger.error("STaoyuanMonsterConfig error ! mosterLevel:" + guardsBattle.getMosterlevel());
            return false;
        }
        
        SNpcShare share = NpcManager.getInstance().getNpcShareByID(conf.getMonsterId());
        if (share == null) {
            GuardsBattleManager.logger.error("SNpcShare is null ! mosterId:" + conf.getMonsterId());
            return false;
        }
        

        // The batch size comes from TAOYUAN_MONSTER_NUM; zero or less spawns nothing but still
        // returns true.
        int num = EnumerManager.getIntegerValue("TAOYUAN_MONSTER_NUM");
        for (int i = 0; i < num; i++) {
            long npcKey = SceneNpcManager.getInstance().getNextId();
            SceneNpcManager.createNpcByMapWhileCommit(npcKey, conf.getMonsterId(), share.getName(), GuardsBattleManager.ACT_MAP_ID, 0, true);

            // Each key is recorded right after its NPC is created, so the shared state knows every
            // monster of this batch.
            guardsBattle.mosterCreated(npcKey);
        }
        GuardsBattleManager.logger.info("守卫战  PFlushMoster :" + num);
        return true;
    }
    
    @Override
    public void run() {
        submit();
    }
}
