/*
 * Builds an SOpenSpecialGift for one gift item from its config and sends it to the role. The
 * config's buy type and price are copied as they are, each itemlist entry becomes a RewardList
 * choice, and each item entry becomes a fixed Reward. The image field is never set, so it goes out
 * as 0.
 */
package ares.logic.activity.specialgift;

import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;
import ares.logic.yuanbao.SSpecialgift;
import ares.logic.yuanbao.SpecialItems;
import ares.logic.yuanbao.SpecialVector;

import xdb.Procedure;

public class POpenSpecialGift extends Procedure {

    private final long roleId;

    private final int itemId;  // 奖励id

    public POpenSpecialGift(long roleId, int itemid) {
        this.roleId = roleId;
        this.itemId = itemid;
    }

    @Override
    protected boolean process() throws Exception {
        // Non-positive ids are rejected before any config lookup, and no message is sent.
        if (itemId <= 0) {
            return false;
        }
        SOpenSpecialGift sOpenSpecialGift = new SOpenSpecialGift();
        SSpecialgift rewardConfs = ConfigManager.getInstance().getConf(SSpecialgift.class).get(itemId);
        if (rewardConfs == null) {
            return false;
        }
        sOpenSpecialGift.buytype = rewardConfs.getBuytype();
        sOpenSpecialGift.price = rewardConfs.getPrice();
        sOpenSpecialGift.itemid = itemId;
        // Choices keep the config's itemlist order, so the choice at position i corresponds to
        // rewardindex i + 1 in CGainSpecialGift.
        for (SpecialItems specialItems : rewardConfs.getItemlist()) {
            RewardList rewardList = new RewardList();
            rewardList.rewardid = specialItems.getItemid();
            rewardList.rewardnum = specialItems.getNum();
            sOpenSpecialGift.rewardlist.add(rewardList);
        }
        // Entries with item id 0 are copied here too, even though PGainSpecialGift skips them when
        // granting.
        for (SpecialVector specialVector : rewardConfs.getItem()) {
            Reward reward = new Reward();
            reward.rewardid = specialVector.getItemid();
            reward.rewardnum = specialVector.getNum();
            sOpenSpecialGift.reward.add(reward);
        }
        CommonUtil.sendProtocol(roleId, sOpenSpecialGift);
        return true;
    }
}
