/*
 * Procedure that assigns a role a random treasure map scenario task after three checks. It loads
 * PropRole, rejects roles below the configured level limit, rejects when today's treasure map
 * award count has reached the daily maximum, and rejects while any in-progress scenario task is a
 * treasure map task; each of these notifies the role and returns false. It then draws a random
 * task config and delegates to PAcceptScenarioTask, returning that call's result.
 */
package ares.logic.activity.treasuremap;

import ares.logic.PropRole;
import ares.logic.activity.AwardLimitByDay;
import ares.logic.msg.Message;
import ares.logic.specialquest.STreasureMapTaskConfig;
import ares.logic.task.PAcceptScenarioTask;
import ares.logic.task.ScenarioTask;
import ares.logic.task.ScenarioTaskColumn;
import ares.logic.task.TaskUtil;

import xbean.AwardLimitByDayType;
import xdb.Procedure;

public class PProcessTreasureMapTask extends Procedure {
    final long roleId;

    public PProcessTreasureMapTask(long roleId) {
        this.roleId = roleId;
    }

    @Override
    protected boolean process() throws Exception {
        PropRole pRole = PropRole.getPropRole(roleId, true);
        if (null == pRole) return false;

        // 检查等级限制
        int minLv = TreasureMapManager.getLevelLimit();
        // A limit of 0 or less switches the level check off; with a limit of 30, a level 29 role
        // is refused with notification 160787.
        if (minLv > 0 && pRole.getLevel() < minLv) {
            Message.psendMsgNotifyWhileRollback(roleId, 160787, Message.getStringList("" + minLv));
            return false;
        }

        // 检查每日领取上限
        int maxNum = TreasureMapManager.getDailyMax();
        AwardLimitByDay aLimit = AwardLimitByDay.getAwardLimitByDay(roleId, true);
        // The comparison is greater-or-equal, so with a daily maximum of 5 a role whose count
        // already stands at 5 is refused.
        if (aLimit.getCurrentValueByType(AwardLimitByDayType.TREASUREMAP) >= maxNum) {
            Message.psendMsgNotifyWhileRollback(roleId, 160789, Message.getStringList(maxNum));
            return false;
        }

        // 检查是否处于藏宝图任务进行中
        if (treasureMapTaskProcessing()) {
            Message.psendMsgNotifyWhileRollback(roleId, 160788, null);
            return false;
        }

        // 随机配置取一个藏宝图任务配置
        STreasureMapTaskConfig taskConf = TreasureMapManager.getRandomTaskConf();
        // An empty random draw is logged and fails the procedure without notifying the role.
        if (null == taskConf) {
            TreasureMapManager.logger.error("PAcceptTreasureMapTask ERROR! Random taskConf is NULL!");
            return false;
        }

        // Runs the accept procedure with call, in this procedure's context, so its result decides
        // the outcome here.
        PAcceptScenarioTask p = new PAcceptScenarioTask(roleId, taskConf.id, true);
        p.setNpcCreated(false);// npc还没创建，此处设为false
        return p.call();
    }

    /**
     * Only tasks that report processing count; an accepted but not in-progress treasure map task
     * does not block a new one.
     */
    private boolean treasureMapTaskProcessing() {
        ScenarioTaskColumn taskColumn = new ScenarioTaskColumn(roleId, true);
        for (ScenarioTask task : taskColumn) {
            if (!task.isProccessing()) continue;
            if (TaskUtil.isTreasureMapTask(task.getTaskId())) return true;
        }
        return false;
    }
}
