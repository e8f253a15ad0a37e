/*
 * A timer task run when the camp battle opens. It submits a procedure that broadcasts the current
 * camp battle info, then sends notification message 170180 to all players and logs the start.
 */
package ares.logic.activity.campbattle.task;

import ares.logic.activity.campbattle.CampBattle;
import ares.logic.activity.campbattle.CampBattleManager;
import ares.logic.msg.Message;

import java.util.TimerTask;

import xdb.Procedure;

/**
 * 阵营战开启
 * 广播阵营战信息，并给所有人发送阵营战开启的通知
 */
public class CampBattleStartTask extends TimerTask {

    @Override
    public void run() {
        // The timer thread only builds and submits the procedure; the broadcasts happen when it is
        // processed.
        new Procedure() {
            @Override
            protected boolean process() throws Exception {
                CampBattle campBattle = CampBattle.getCampBattle(true);
                campBattle.broadCampBattleInfo();
                Message.broadcastMsgNotify(170180, 0, null);
                CampBattleManager.logger.info("阵营战正式开启 ");

                return true;
            }
        }.submit();
    }

}
