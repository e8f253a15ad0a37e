/*
 * Rerolls the role's YaBiao level for a configured price and sends the refreshed info. The price
 * is charged first: delStone's return must equal the full price, or the reset stops. After that, a
 * running task or a failed reroll also returns false.
 */
package ares.logic.task.yabiao;

import ares.logic.PropRole;
import ares.logic.item.ItemFromEnum;

import xdb.Procedure;

public class PResetYaBiaoTask extends Procedure {

    private long roleId;

    public PResetYaBiaoTask(long roleId) {
        this.roleId = roleId;
    }

    @Override
    protected boolean process() throws Exception {
        PropRole propRole = PropRole.getPropRole(roleId, false);
        int spent = YaBiaoManager.getInstance().getResetSpent();
        if (spent != propRole.delStone(spent, ItemFromEnum.YABIAO_RESETLEVEL)) {
        	YaBiaoManager.logger.error("银票不足,不能重置 :" + roleId);
            return false;
        }
        YaBiaoRole role = YaBiaoRole.getYaBiaoRole(roleId, false);
        if (role.isRun()) {
            return false;
        }
        if (!role.randomBiaoLevel()) {
            return false;
        }
        role.sendSYaBiaoTaskInfo();
        return true;
    }
}
