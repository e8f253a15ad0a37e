/*
 * Grants one tier's items to a role inside a write procedure after checking, in order, that some
 * activity window is open, the tier is unclaimed, it is live now, and the role's total reaches its
 * requirement. Items go into the bag one at a time. If any add returns a count different from the
 * one requested, process returns false before the tier is marked. On success the tier moves from
 * pending to claimed and the panel is resent.
 */
package ares.logic.activity.everyfirstcharge;

import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;

import java.util.Map;

import xdb.Procedure;

public class PGetChargeReward extends Procedure
{
    private final long roleId;

    private final int confId;

    public PGetChargeReward(long roleId, int confId)
    {
        this.roleId = roleId;
        this.confId = confId;
    }

    @Override
    protected boolean process() throws Exception
    {
        EveryChargeRole everyChargeRole = EveryChargeRole.getEveryChargeRole(roleId, false);
        // 判断是否在每日首充的活动时间内
        if (!everyChargeRole.isActivityTime())
        {
            return false;
        }
        // 判断是否已领取奖励
        if (everyChargeRole.hasReward(confId))
        {
            return false;
        }
        // 判断配置是否有效
        if (!EveryChargeManager.getActivityConfIds().contains(confId))
        {
            return false;
        }
        // 判断充值是否足够
        int chargeId = EveryChargeManager.getDailyChargeid(confId);
        int chargeNum = everyChargeRole.getChargeNum();
        if (chargeNum < chargeId)
        {
            return false;
        }
        // 获取配置的物品信息
        Map<Integer, Integer> chargeAwards = EveryChargeManager.getItemInfos(confId);
        if (null == chargeAwards)
        {
            return false;
        }
        Bag bag = new Bag(roleId, false);
        for (Map.Entry<Integer, Integer> groupBuyAward : chargeAwards.entrySet())
        {
            // The Integer value is unboxed for the comparison with the returned int, so counts are
            // compared by value.
            if (groupBuyAward.getValue() != bag.addItem(groupBuyAward.getKey(), groupBuyAward.getValue(),
                     ItemFromEnum.EveryCharge_Award))
                return false;
        }
        // 记录已领取的奖励
        everyChargeRole.setGroupReward(confId);
        // 移除未领取的记录
        if (everyChargeRole.isRestReward(confId))
            everyChargeRole.removeRestReward(confId);
        // 发送面板消息
        everyChargeRole.sendChargeInfo();
        return true;
    }
}
