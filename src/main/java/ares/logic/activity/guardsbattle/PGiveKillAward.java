/*
 * Mails the reward of one monster config to every role now on the activity map, then pushes notice
 * 170266 and an AWARD_STAGE update carrying confId to those roles. Nothing is sent when the
 * activity is off, the row is missing or its mail id is not positive.
 */
package ares.logic.activity.guardsbattle;

import ares.logic.game.STaoyuanMonsterConfig;
import ares.logic.map.RoleManager;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.CommonSingleThread;
import ares.maplogic.IGetRolesCallBack;

import java.util.List;

import xdb.Procedure;

/**
 * 
 * 给击杀怪物奖励
 *
 */
public class PGiveKillAward extends Procedure{
    private int confId;
    public PGiveKillAward(int confId) {
        this.confId = confId;
    }
    
    @Override
    protected boolean process() throws Exception {
        
        if(!GuardsBattleManager.isRunTime()){
            return false;
        }
        
        // confId is used as the monster level key of the config table.
        STaoyuanMonsterConfig conf = GuardsBattleManager.getMosterConf(this.confId);
        if(conf == null){
            return false;
        }
        
        final int mailId = conf.getMailId();
        if(mailId <=0){
            return false;
        }
        
        // The mail and notices go out from the callback, and the return value does not depend on
        // how many roles it receives.
        RoleManager.getRolesByConditions(-1, -1, -1, GuardsBattleManager.ACT_MAP_ID, -1, new IGetRolesCallBack() {
            @Override
            public void process(List<Long> roleIds) {
                for (final long roleId : roleIds) {
                    // Each mail is queued as its own procedure on CommonSingleThread rather than
                    // sent inside this one.
                    CommonSingleThread.add(new Procedure() {
                        @Override
                        protected boolean process() throws Exception {
                            MailManager.getInstance().send(roleId, mailId, null);
                            return true;
                        }
                    });
                }
                Message.psendMsgNotify(roleIds, 170266, 0, null);
                // The stage pushed to clients is the confId this procedure was built with.
                Procedure.psend(roleIds, new SUpdateGuardsBattleInfo((byte) SUpdateGuardsBattleInfo.AWARD_STAGE, confId));
                GuardsBattleManager.logger.debug("PGiveKillAward  confId:" + confId + " rolenum:"+roleIds.size());
                
            }
        });
        
        return true;
    }
}
