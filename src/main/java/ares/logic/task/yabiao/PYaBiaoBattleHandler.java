/*
 * Reacts to the end of a battle fought during a YaBiao run, keyed by the role and an event config
 * id. Each handler first checks that the run is still active and does nothing otherwise.
 */
package ares.logic.task.yabiao;

import ares.logic.battle.BattleEndHandler;
import ares.logic.game.SYaBiaoEvent;
import ares.logic.msg.Message;

/**
 * 押镖战斗结束处理
 *
 */
public class PYaBiaoBattleHandler extends BattleEndHandler {

    private long roleId;
    private int confId;

    public PYaBiaoBattleHandler(long roleId, int confId) {
        this.roleId = roleId;
        this.confId = confId;
    }

    @Override
    protected boolean handleDeath() {
        YaBiaoRole role = YaBiaoRole.getYaBiaoRole(roleId, false);
        if (role.isRun()) {
            role.createTimeTask();
        }
        return true;
    }

    @Override
    protected boolean handleBattleFailed() {
        YaBiaoRole role = YaBiaoRole.getYaBiaoRole(roleId, false);
        if (!role.isRun()) {
            return true;
        }
        // The failed count raised here is later passed as the fail parameter of the leader's
        // reward in POnTaskOver, and it is cleared when the run ends.
        role.addFailedCount();
        // 发提示给玩家
        SYaBiaoEvent conf = YaBiaoManager.getInstance().getEventConf(confId);
        // A tip id of 0 in the event config means no notice is sent; the same rule applies to
        // Successtips below.
        if (conf != null && conf.Failtips != 0) {
            Message.sendMsgNotify(roleId, conf.Failtips, null);
        }
        return super.handleBattleFailed();
    }

    @Override
    protected boolean handleAward() {
        // 战斗胜利
        YaBiaoRole role = YaBiaoRole.getYaBiaoRole(roleId, false);
        if (!role.isRun()) {
            return true;
        }

        SYaBiaoEvent conf = YaBiaoManager.getInstance().getEventConf(confId);
        if (conf != null && conf.Successtips != 0) {
            Message.sendMsgNotify(roleId, conf.Successtips, null);
        }
        return true;
    }

}
