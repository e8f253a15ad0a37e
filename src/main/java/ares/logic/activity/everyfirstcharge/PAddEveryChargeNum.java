/*
 * Records a recharge for one role inside a write procedure. Outside every activity window it
 * returns false before adding anything. Otherwise it adds the amount, marks as pending each live
 * tier now reached that is neither pending nor claimed, and pushes the refreshed panel. For
 * example, a total of 60 with live tiers needing 30 and 98 marks only the first.
 */
package ares.logic.activity.everyfirstcharge;

import java.util.Set;

import xdb.Procedure;

public class PAddEveryChargeNum extends Procedure
{
    private final long roleId;

    private final int cash;

    public PAddEveryChargeNum(long roleId, int cash)
    {
        this.roleId = roleId;
        this.cash = cash;
    }

    @Override
    protected boolean process() throws Exception
    {
        EveryChargeRole everyChargeRole = EveryChargeRole.getEveryChargeRole(roleId, false);
        // 判断活动时间内
        if (!everyChargeRole.isActivityTime())
        {
            return false;
        }
        // 设置充值数额
        everyChargeRole.setChargeNum(cash);
        // 查询可领取的奖励
        Set<Integer> confIds = EveryChargeManager.getAllRewardConfIds(everyChargeRole.getChargeNum(),
                 EveryChargeManager.getActivityConfIds());
        for (int confId : confIds)
        {
            // 判断是否是未领取的奖励
            if (everyChargeRole.isRestReward(confId))
                continue;

            // 判断是否领取了该项奖励
            if (everyChargeRole.hasReward(confId))
                continue;

            // 记录可领取的奖励
            everyChargeRole.setRestReward(confId);
        }
        everyChargeRole.sendChargeInfo();
        return true;
    }
}
