/*
 * Redeems one gift item in a set order. It checks the gift's config and the chosen index, charges
 * the configured price in the configured currency, and grants the chosen reward plus every extra
 * reward. Only after that does it remove one copy of the gift item and notify the player. Any
 * failed step returns false, and the later steps are not run.
 */
package ares.logic.activity.specialgift;

import ares.logic.PropRole;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.yuanbao.SSpecialgift;
import ares.logic.yuanbao.SpecialVector;

import xdb.Procedure;

public class PGainSpecialGift extends Procedure {

    private final long roleId;

    private final int itemId;  // 奖励id
    private final int rewardIndex;  // 对应的哪一个奖励

    public PGainSpecialGift(long roleId, int itemid, int rewardindex) {
        this.roleId = roleId;
        this.itemId = itemid;
        this.rewardIndex = rewardindex;
    }

    @Override
    public boolean process() throws Exception {
        // The gift config is keyed by the gift's own item id, and a missing entry ends the
        // procedure.
        SSpecialgift rewardConfs = ConfigManager.getInstance().getConf(SSpecialgift.class).get(itemId);
        if (rewardConfs == null) {
            return false;
        }
        // The index is 1-based, so with three configured choices only 1, 2 and 3 pass. Index 0 or
        // 4 is rejected, which keeps the get(rewardIndex - 1) lookup below in range.
        if (rewardIndex <= 0 || rewardIndex > rewardConfs.itemlist.size()) {
            return false;
        }
        Bag bag = new Bag(roleId, false);
        PropRole role = PropRole.getPropRole(roleId, false);

        // A price of 0 means the gift is free, and the whole charge block is skipped.
        int pice = rewardConfs.price;
        int buyType = rewardConfs.buytype;
        // 检测价格
        if (pice != 0) {
            if (buyType == 1) {
                // subMoney is given the negated price and must return exactly that value. For a
                // price of 100 it must return -100, otherwise the player is notified and nothing
                // is granted.
                if (-pice != bag.subMoney(-pice, ItemFromEnum.SPECIAL_BUY_MONEY)) {
                    Message.psendMsgNotify(roleId, 160542, null);
                    return false;
                }
            } else if (buyType == 2) {
                // Each currency branch requires the full price to be removed; a partial deduction
                // counts as a failure.
                if (pice != role.delStone(pice, ItemFromEnum.SPECIAL_BUY_SILVER)) {
                    Message.psendMsgNotify(roleId, 160543, null);
                    return false;
                }
            } else if (buyType == 3) {
                if (pice != role.delBindingYuanbao(pice, 0, 0, ItemFromEnum.SPECIAL_BUY_GOLD)) {
                    Message.psendMsgNotify(roleId, 160544, null);
                    return false;
                }
            } else if (buyType == 13) {
                // Unlike the other currency branches, this one fails without sending the player a
                // notification.
                if (pice != role.delYuanbao(pice, 0, 0, ItemFromEnum.SPECIAL_BUY_GOLD)) {
                    return false;
                }
            } else {
                // Any buy type other than 1, 2, 3 or 13 is treated as a config error and throws
                // instead of returning false.
                throw new RuntimeException("配置货币类型错误" + buyType);
            }
        }

        // 增加奖励
        int item = rewardConfs.itemlist.get(rewardIndex - 1).itemid;
        int num = rewardConfs.itemlist.get(rewardIndex - 1).num;
        // The chosen reward must be added in its full count, or the procedure stops before the
        // extras and the gift removal.
        if (bag.addItem(item, num, 0, 0, ItemFromEnum.Special_Reward) != num) {
            return false;
        }
        for (SpecialVector specialVector : rewardConfs.item) {
            // Extra-reward entries whose item id is 0 are skipped rather than added.
            if (specialVector.itemid == 0) continue;
            if (bag.addItem(specialVector.itemid, specialVector.num, 0, 0, ItemFromEnum.Special_Reward) != specialVector.num) {
                return false;
            }
        }
        // 扣除道具
        if (bag.removeItemById(itemId, 1, ItemFromEnum.Special_Reward_Item).num != 1) {
            return false;
        }
        // Which notification is sent depends only on whether a price was charged, and it is sent
        // through the while-commit variant.
        if (pice == 0) {
            Message.psendMsgNotifyWhileCommit(roleId, 161959, null);
        } else {
            Message.psendMsgNotifyWhileCommit(roleId, 161901, null);
        }
        return true;
    }
}
