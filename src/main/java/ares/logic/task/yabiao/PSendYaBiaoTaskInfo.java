/*
 * Sends a role its YaBiao task info on request, after the same open-level check with id 227 that
 * gates starting a run. A role below that level gets a notice with the required level instead.
 */
package ares.logic.task.yabiao;

import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.msg.Message;

import xdb.Procedure;

public class PSendYaBiaoTaskInfo extends Procedure {

    private long roleId;

    public PSendYaBiaoTaskInfo(long roleId) {
        this.roleId = roleId;
    }

    @Override
    protected boolean process() throws Exception {
        if (!ActivityOpenLimitUtil.checkOpenLevel(roleId, 227)) {
            Message.sendMsgNotify(roleId, 170069, Message.getStringList(ActivityOpenLimitUtil.getOpenLevelById(227)));
            return false;
        }
        YaBiaoRole role = YaBiaoRole.getYaBiaoRole(roleId, true);
        role.sendSYaBiaoTaskInfo();
        return true;
    }
}
