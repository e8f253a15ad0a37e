/*
 * Resets a partner's break level to 1 and refunds items. It reads the refund slots of the need
 * rows for the current break level and partner order, then adds the refund item configured for
 * each learned skill. Key 22 is credited as partner score and every other key as bag items. It
 * then clears break data and learned skills, recomputes attributes, and queues info, a reset reply
 * and a fight power recalculation on commit. Any refund not granted in full returns false before
 * the partner is changed.
 */
package ares.logic.xiake;

import ares.logic.Prop3Role;
import ares.logic.item.Bag;
import ares.logic.item.ItemAttr;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.npc.SXiakeBreakConfig;
import ares.logic.npc.XiaKeBreakNeed;
import ares.logic.role.PCalFightPower;
import ares.logic.skill.SHuobanPassiveSkillupgrade;
import ares.logic.util.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.XiakeLearnSkill;

import xdb.Procedure;

/**
 * @description: 侠客突破重置
 */
public class PXiakeReset extends Procedure {

    private long roleId;

    private int xiakekey;

    public PXiakeReset(long roleId, int xiakekey) {
        this.roleId = roleId;
        this.xiakekey = xiakekey;
    }

    @Override
    protected boolean process() throws Exception {
        XiaKe xiake = XiaKe.getXiaKe(roleId, xiakekey, false);
        if (xiake == null) {
            return false;
        }
        // A reset returns the partner to level 1, so a partner already at 1 or lower is refused.
        if (xiake.getBreakLv() <= 1) {
            return false;
        }
        // 给回道具
        if (!addItem(xiake)) {
            return false;
        }
        // 重置突破相关属性
        xiake.setBreakLv(1);
        xiake.refreshlockSkill();
        xiake.refreshBreakBuff();
        // Skill buffs are removed while the learned skills are still in the map; the map is
        // cleared only afterwards.
        xiake.removeAllLearnSkillBuff();
        xiake.getAllLearnSkillsLevel().clear();
        xiake.updateAllFinalAttrs(roleId);

        // 更新侠客
        XiaKeColumn column = XiaKeColumn.getXiaKeColumn(roleId, false);
        XiaKeInfo info = column.getXiakeInfo(xiakekey);
        if (info != null) {
            Procedure.psendWhileCommit(roleId, new SXiakeInfo(info));
        }
        Procedure.psendWhileCommit(roleId, new SXiaKeReset(this.xiakekey, xiake.getBreakLv()));
        pexecuteWhileCommit(new PCalFightPower(roleId, PCalFightPower.XIAKE_BREAK_FORGET));
        return true;
    }

    /**
     * 给回道具&&技能书
     *
     * @param xiake
     * @return
     */
    public boolean addItem(XiaKe xiake) {
        // An empty or null need list throws. An empty refund map, by contrast, is only logged, and
        // the reset goes on with skill refunds alone.
        ArrayList<XiaKeBreakNeed> itemList = ConfigManager.getInstance().getConf(SXiakeBreakConfig.class).get(xiake.getBreakLv()).getNeed();
        if (CommonUtil.isEmpty(itemList)) {
            throw new RuntimeException("SXiakeBreakConfig无breaklevel:" + xiake.getBreakLv());
        }
        Map<Integer, Integer> itemMap = getItemMap(xiake.getXiakeOrder(), itemList);
        if (CommonUtil.isEmpty(itemMap)) {
            XiakeManager.logger.error("SXiakeBreakConfig无突破重置道具配置:" + xiake.getBreakLv() + xiake.getXiakeOrder());
        }
        //获得已学的技能书
        for (XiakeLearnSkill xiakeskill : xiake.getAllLearnSkillsLevel().values()) {
            SHuobanPassiveSkillupgrade config = ConfigManager.getInstance().getConf(SHuobanPassiveSkillupgrade.class).get(xiakeskill.getSkillid());
            if (itemMap.get(config.offerbaseitem) != null) {
                itemMap.put(config.offerbaseitem, itemMap.get(config.offerbaseitem).intValue() + config.returnitemnum);
            } else {
                itemMap.put(config.offerbaseitem, config.returnitemnum);
            }
        }
        Bag bag = new Bag(roleId, false);
        for (Map.Entry<Integer, Integer> item : itemMap.entrySet()) {
            if (item.getKey() == 22) { // 22 返还为侠客积分
                if (!addXiakeScore(item.getValue())) {
                    return false;
                }
            } else {
                // Every id other than 22 goes to the bag and must be added in full, or the reset
                // fails.
                if (addItem(bag, item) != item.getValue()) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Returns the count the bag accepted, and sends the item notice only when all of it was added.
     */
    private int addItem(Bag bag, Map.Entry<Integer, Integer> item) {
        int addItemNum = bag.addItem(item.getKey(), item.getValue(), ItemFromEnum.Xiake_Return_Item);
        if (addItemNum == item.getValue()) {
            ItemAttr itemattr = Module.getInstance().getItemManager().getAttr(item.getKey());
            Message.psendMsgNotifyWhileCommit(roleId, 162271, Message.getStringList(String.valueOf(addItemNum), itemattr.getUnits(), itemattr.getName()));
        }
        return addItemNum;
    }

    /**
     * Fails unless the partner score credit returns the whole amount.
     */
    private boolean addXiakeScore(int num) {
        Prop3Role prop = Prop3Role.getPropRole(roleId, false);
        if (prop.addXiakeScore(num, ItemFromEnum.HuoBan_Score_Reset, true) != num) {
            return false;
        }
        List<String> parameters = new LinkedList<String>();
        parameters.add(String.valueOf(num));
        return true;
    }

    /**
     * 获得突破重置返还的道具
     *
     * @param xiakeOrder
     * @param itemList
     * @return
     */
    private Map<Integer, Integer> getItemMap(int xiakeOrder, List<XiaKeBreakNeed> itemList) {
        // Works like the break-up cost lookup but reads the reset slots of the rows whose stage
        // matches the order.
        Map<Integer, Integer> resetAwards = new HashMap<Integer, Integer>();
        for (XiaKeBreakNeed xiaKeBreakNeed : itemList) {
            if (xiaKeBreakNeed.getStage() == xiakeOrder) {
                addMap(xiaKeBreakNeed.getResetitem1(), xiaKeBreakNeed.getResetitem1num(), resetAwards);
                addMap(xiaKeBreakNeed.getResetitem2(), xiaKeBreakNeed.getResetitem2num(), resetAwards);
            }
        }
        return resetAwards;
    }


    /**
     * 增加Map
     *
     * @param item
     * @param itemNum
     * @param resetAwards
     */
    private void addMap(int item, int itemNum, Map<Integer, Integer> resetAwards) {
        // Zero ids or counts are skipped, and repeated ids are summed.
        if (item == 0 || itemNum == 0) {
            return;
        }
        Integer old = resetAwards.get(item);
        resetAwards.put(item, old == null ? itemNum : old.intValue() + itemNum);
    }

}
