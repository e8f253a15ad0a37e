/*
 * Raises a permanent partner's break level by one. It checks the role level required for the next
 * break level and removes the items configured for the current break level and the partner's
 * order. It then bumps the level, refreshes locked skills, break buffs and final attributes, and
 * queues partner info, a break-up reply and a fight power recalculation; a break event is also
 * dispatched. getCostMap must run before the token removal in costItem, because it stores the
 * partner's token id in xiakeTokenId, which the -1 cost entry uses.
 */
package ares.logic.xiake;

import ares.log.LogDataType;
import ares.logic.event.Poster;
import ares.logic.event.XiakeBreakEvent;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.XiakeXinwuBag;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.npc.SXiakeBreakAttrConfig;
import ares.logic.npc.SXiakeBreakConfig;
import ares.logic.npc.SXiakeMonsterconfig;
import ares.logic.npc.XiaKeBreakNeed;
import ares.logic.role.PCalFightPower;
import ares.logic.util.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xdb.Procedure;

import xtable.Properties;

/**
 * @description:侠客突破流程
 */
public class PXiakeBreakUp extends Procedure {

    private long roleId;

    private int xiakekey;

    /**
     * Set by getCostMap from the partner's monster config; it stays zero until then.
     */
    private int xiakeTokenId;

    public PXiakeBreakUp(long roleId, int xiakekey) {
        this.roleId = roleId;
        this.xiakekey = xiakekey;
    }

    @Override
    protected boolean process() throws Exception {
        XiaKe xiake = XiaKe.getXiaKe(roleId, xiakekey, false);
        if (null == xiake) {
            return false;
        }

        // 侠客为永久侠客才可以突破
        if (!xiake.isForever()) {
            Message.sendMsgNotify(roleId, 170684, null);
            return false;
        }
        // 侠客达到等级限制
        if (!meetLevelLimit(xiake.getBreakLv() + 1)) {
            return false;
        }
        // 侠客突破消耗道具扣除
        if (!costItem(xiake)) {
            // The failure notice uses the rollback send variant, while the sends after a success
            // use the commit variant.
            Message.psendMsgNotifyWhileRollback(roleId, 170780, null);
            return false;
        }
        // 突破重算属性+技能
        xiake.setBreakLv(xiake.getBreakLv() + 1);
        xiake.refreshlockSkill();
        xiake.refreshBreakBuff();
        xiake.updateAllFinalAttrs(roleId);
        // 更新侠客
        XiaKeColumn column = XiaKeColumn.getXiaKeColumn(roleId, false);
        XiaKeInfo info = column.getXiakeInfo(xiakekey);
        if (info != null) {
            Procedure.psendWhileCommit(roleId, new SXiakeInfo(info));
        }
        Procedure.psendWhileCommit(roleId, new SXiaKeBreakUp(this.xiakekey, xiake.getBreakLv()));
        //更新侠客强度
        pexecuteWhileCommit(new PCalFightPower(roleId, PCalFightPower.XIAKE_BREAK));
        // The event is dispatched directly rather than through a WhileCommit call, and it carries
        // the new break level.
        Poster.getPoster().dispatchEvent(new XiakeBreakEvent(roleId, xiake.getBreakLv()));

        return true;
    }

    /* 扣除道具
     * @param xiake
     * @return
     */
    private boolean costItem(XiaKe xiake) {
        int breakLv = xiake.getBreakLv();
        // Costs are keyed by the current break level; for example, going from 2 to 3 reads the
        // level 2 entry. A null need list throws rather than returning false.
        ArrayList<XiaKeBreakNeed> needList = ConfigManager.getInstance().getConf(SXiakeBreakConfig.class).get(breakLv).getNeed();
        if (null == needList) {
            throw new RuntimeException("SXiakeBreakConfig 不存在!!!breakLv:" + breakLv);
        }
        Map<Integer, Integer> costMap = getCostMap(xiake.getXiakeOrder(), needList);
        // An empty cost map is logged as a config error and fails. This happens when no need row
        // matches the partner's order, or when every matching slot has a zero id or count.
        if (CommonUtil.isEmpty(costMap)) {
            XiakeManager.logger.error("SXiakeBreakConfig消耗配置缺失，breakLv:" + breakLv + ",xiakeOrder:" + xiake.getXiakeOrder());
            return false;
        }
        Bag bag = new Bag(roleId, false);
        XiakeXinwuBag xBag = new XiakeXinwuBag(roleId, false);
        for (Map.Entry<Integer, Integer> entry : costMap.entrySet()) {
            // The token is removed from the separate token bag using xiakeTokenId, not the map
            // key.
            if (entry.getKey() == -1) {
                // -1 代表侠客信物道具
                if (xBag.removeItemById(xiakeTokenId, entry.getValue(), ItemFromEnum.Xiake_Break).num != entry.getValue()) {
                    return false;
                }
                continue;
            }
            // Any partial removal returns false at once, so entries after it are not attempted.
            if (bag.removeItemById(entry.getKey(), entry.getValue(), ItemFromEnum.Xiake_Break).num != entry.getValue()) {
                return false;
            }
        }
        // The log records the old and new break levels and the whole cost map as text.
        LogDataType.CUSTOMIZE_PARTNER_BREAKUP.logWhileCommit(roleId, xiakekey, breakLv, breakLv+1, costMap.toString());

        return true;
    }

    /**
     * 获得消耗道具
     *
     * @param xiakeOrder
     * @param needList
     * @return
     */
    private Map<Integer, Integer> getCostMap(int xiakeOrder, List<XiaKeBreakNeed> needList) {
        // Adds up both item slots of each need row whose stage equals the partner's order; rows
        // for other stages are ignored.
        Map<Integer, Integer> cost = new HashMap<Integer, Integer>();
        xiakeTokenId = ConfigManager.getInstance().getConf(SXiakeMonsterconfig.class).get(this.xiakekey).getTokenid();
        for (XiaKeBreakNeed xiaKeBreakNeed : needList) {
            if (xiaKeBreakNeed.getStage() == xiakeOrder) {
                addMap(xiaKeBreakNeed.getStageitem1(), xiaKeBreakNeed.getStageitem1num1(), cost);
                addMap(xiaKeBreakNeed.getStageitem2(), xiaKeBreakNeed.getStageitem2num2(), cost);
            }
        }
        return cost;
    }


    /**
     * Skips a zero item id or count, and adds to any existing count, so one id in two slots or
     * rows becomes one entry. For example, 3 and 2 become 5.
     */
    private void addMap(int itemId, int itemNum, Map<Integer, Integer> cost) {
        if (itemId == 0 || itemNum == 0) {
            return;
        }
        Integer oldItemNum = cost.get(itemId);
        if (oldItemNum != null) {
            cost.put(itemId, oldItemNum + itemNum);
            return;
        }
        cost.put(itemId, itemNum);
    }

    /**
     * A missing config for that break level counts as not meeting the limit. Otherwise the role's
     * level must be at least the configured level.
     */
    private boolean meetLevelLimit(int breakLv) {
        SXiakeBreakAttrConfig xiakeBreakConf = ConfigManager.getInstance().getConf(SXiakeBreakAttrConfig.class).get(breakLv);
        if (null == xiakeBreakConf) {
            return false;
        }
        if (Properties.selectLevel(roleId) < xiakeBreakConf.getLevel()) {
            return false;
        }
        return true;
    }

}
