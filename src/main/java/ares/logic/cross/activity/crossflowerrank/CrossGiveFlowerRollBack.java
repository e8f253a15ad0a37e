/*
 * Undoes the giver-side changes made by CrossGiveFlowerGo when a cross-server gift fails. It takes
 * the same role and ranking locks as CrossGiveFlowerGo, and check always passes. otherSingleHandle
 * puts flowerNum flowers back into the giver's bag, then lowers the giver's flower counter by the
 * same amount, clamped at zero, and notifies the giver. The ranking, effect, broadcast, dance and
 * client-reply hooks do nothing and return true.
 */
package ares.logic.cross.activity.crossflowerrank;

import ares.logic.PropRole;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import xdb.Lockeys;

import xtable.Locks;

/**
 * 跨服送花失败回滚：退还花并扣减送花数
 */
public class CrossGiveFlowerRollBack extends GiveFlower {

    /**
     * 锁
     */
    @Override
    protected boolean lock() {
        // These keys match CrossGiveFlowerGo.lock, so a rollback and a new gift for the same giver
        // cannot run at the same time.
        List<Long> roleLocks = new LinkedList<Long>();
        roleLocks.add(giverRoleId);
        Lockeys.lock(Locks.ROLELOCK, roleLocks);

        List<Integer> roselistIds = new ArrayList<Integer>();
        roselistIds.add(22);
        Lockeys.lock(Lockeys.get(Locks.ROSELIST, roselistIds));

        List<Integer> roleRoseRankIds = new LinkedList<Integer>();
        roleRoseRankIds.add(22);
        Lockeys.lock(Lockeys.get(Locks.ROLEROSERANK, roleRoseRankIds));

        List<Integer> crossRoleRankIds = new LinkedList<Integer>();
        crossRoleRankIds.add(50);
        Lockeys.lock(Lockeys.get(Locks.CROSSFLOWERLOCALRECORDS, crossRoleRankIds));

        return true;
    }

    /**
     * 基本检查
     */
    @Override
    protected boolean check() {
        // No validation is done; the fields set on this object are taken as they are.
        return true;
    }

    /**
     * 记录小记
     *
     * @return true 成功 false 记录记录失败
     */
    @Override
    protected boolean rank() {
        return true;
    }

    /**
     * 特效
     */
    @Override
    protected boolean flowersEffect() {
        return true;
    }

    /**
     * 主要是喇叭
     */
    @Override
    protected boolean flowersNotify() {
        return true;
    }

    @Override
    protected boolean dance() {
        return true;
    }

    @Override
    protected boolean sendProtocol() {
        return true;
    }

    /**
     * 处理本服的其他事情
     */
    @Override
    protected boolean otherSingleHandle() {
        Bag giverBag = new Bag(giverRoleId, false);
        // addItem must report all flowerNum items added; any shortfall returns false before the
        // counter is touched.
        if (flowerNum != giverBag.addItem(flowerId, flowerNum, ItemFromEnum.CrossGive_Flower_RollBack)) {
            return false;
        }

        PropRole giver = PropRole.getPropRole(giverRoleId, false);
        // With a counter of 3 and a flowerNum of 5, the total is -2, which is clamped to 0.
        int giveNumTotal = giver.getFlower() - flowerNum;
        if (giveNumTotal < 0) {
            giveNumTotal = 0;
        }
        giver.setFlower(giveNumTotal);

        // The notification is sent only after the bag and counter steps both succeed.
        Message.sendMsgNotify(giverRoleId, 163391, null);
        return true;
    }
}
