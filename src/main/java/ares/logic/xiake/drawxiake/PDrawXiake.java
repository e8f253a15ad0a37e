/*
 * Handles a single or ten-draw of xiake for one role. It first removes one draw item per roll and
 * fails if fewer could be taken. It then bumps the role's per-type draw counter and lets
 * RandomManager choose the weight group or groups for that draw number. For each group it runs a
 * PDrawAward that appends to a shared list. A ten-draw also updates free-draw progress. The award
 * count must equal the draw count before the list is sent to the client as SDrawXiaKe.
 */
package ares.logic.xiake.drawxiake;

import ares.logic.EnumerManager;
import ares.logic.Prop3Role;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.util.CommonUtil;

import java.util.LinkedList;
import java.util.List;

import xdb.Procedure;

/**
 * 抽侠客
 * 
 */
public class PDrawXiake extends Procedure
{
    private long roleId;
    private int drawTimes;

    public PDrawXiake(long roleId, int drawTimes)
    {
        this.roleId = roleId;
        this.drawTimes = drawTimes;
    }

    @Override
    protected boolean process() throws Exception
    {
        // Items are taken before any roll, so every later failure depends on the false return to
        // avoid keeping the cost.
        if (!costItem())
            return false;

        Prop3Role prop3Role = Prop3Role.getPropRole(roleId, false);
        int times = 0;
        List<DrawXiakeAward> awardList = new LinkedList<DrawXiakeAward>();
        switch (drawTimes)
        {
        case 1: // 单抽
            // The counter includes this draw, so a role with 4 earlier single draws gets the group
            // for draw number 5; it is saved only after the roll succeeds.
            times = prop3Role.getOneDrawXiakeTimes() + 1;
            if (!new PDrawAward(roleId, RandomManager.getInstance().getOneDrawGroupByTimes(times), awardList).call())
                return false;
            prop3Role.setOneDrawXiakeTimes(times);
            break;
        case 10: // 十连抽
            times = prop3Role.getTenDrawXiakeTimes() + 1;
            boolean haveSSR = false;
            // One PDrawAward per returned group id; any failed roll fails the whole ten-draw.
            for (Integer id : RandomManager.getInstance().getTenDrawGroupIdsByTimes(times))
            {
                PDrawAward pDrawAward = new PDrawAward(roleId, id, awardList);
                if (!pDrawAward.call())
                    return false;
                
                if (pDrawAward.getHaveSSR())
                    haveSSR = true;
            }
            // Free-draw progress is updated once per ten-draw, after all rolls, using whether any
            // roll gave an SSR.
            FreeDrawXiake.getFreeDrawXiake(roleId, false).dealwithFreeDraw(haveSSR);
            prop3Role.setTenDrawXiakeTimes(times);
            break;
        default:
            RandomManager.logger.error("PDrawXiake，抽侠客不存在的类型，type：" + drawTimes);
            return false;
        }

        // Each successful roll appends exactly one award, so if the ten-draw config yields 9 group
        // ids, 9 does not equal 10 and the draw fails.
        if (awardList.size() != drawTimes)
        {
            RandomManager.logger.error("抽侠客PDrawXiake，奖励获取数量不足, type:" + drawTimes);
            return false;
        }

        SDrawXiaKe snd = new SDrawXiaKe();
        snd.drawlist.addAll(awardList);
        CommonUtil.sendProtocol(roleId, snd);
        return true;
    }

    /**
     * 消耗道具
     * 
     * @return 是否扣除了足够的道具
     */
    private boolean costItem()
    {
        int costId = EnumerManager.getIntegerValue("GETPARTNER_ITEM");
        Bag bag = new Bag(roleId, false);
        // The removed count must equal drawTimes; a ten-draw with only 7 items in the bag fails
        // here.
        if (bag.removeItemById(costId, drawTimes, ItemFromEnum.xiake_draw_cost).num != drawTimes)
            return false;

        return true;
    }
}
