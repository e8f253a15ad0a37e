/*
 * Static helpers over the SHalloween configuration: they pick the entry that is currently running,
 * list its item ids, test whether a timestamp falls inside its window, and grant extra random
 * festival items. FestivalActivityRole uses them to reset stale per-role data and to validate item
 * ids.
 */
package ares.logic.activity.festivalactivity;

import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.award.AwardManager;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.item.SHalloween;
import ares.logic.item.SitemMessage;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;
import ares.logic.util.TimeUtils;

import java.util.LinkedList;
import java.util.List;

public class FestivalActivityManager {

    public static final Logger logger = Logger.getLogger(FestivalActivityManager.class);

    /**
     * Mail template id used when one role gives another a festival item.
     */
    public final static int GIVE_FESTIVALITEM = 458;
    /**
     * Status values stored per item id in a role's festival item map.
     */
    public final static int UNLIGHT_STATUS = 0;
    public final static int LIGHT_STATUS = 1;

    /**
     * Returns the first entry, in the config map's iteration order, whose window is running, or
     * null when none is.
     */
    public static SHalloween getCurHalloweenConf() {
        for(SHalloween config : ConfigManager.getInstance().getConf(SHalloween.class).values()) {
            if (TimeUtils.isRunning(config.getStarttime(), config.getClosetime())) {
                return config;
            }
        }
        return null;
    }

    /**
     * Returns null rather than an empty list when no entry is running.
     */
    public static List<Integer> getItems() {
        List<Integer> list = new LinkedList<Integer>();
        SHalloween conf = getCurHalloweenConf();
        if (null == conf) {
            logger.error("SHalloween 配置为空  ");
            return null;
        }

        for (SitemMessage itemconf : conf.sitemmessage) {
            list.add(itemconf.Itemid);
        }

        return list;
    }

    public static boolean isEnd(long freshTime, SHalloween conf) {
        long starttime = TimeUtils.parseDate(conf.getStarttime());
        long closetime = TimeUtils.parseDate(conf.getClosetime());
        // Both bounds are exclusive: a time equal to the start or to the close counts as ended.
        if (freshTime > starttime && freshTime < closetime) {
            return false;
        }
        return true;
    }

    public static boolean isExistFestivalItem(int itemId, SHalloween conf) {
        for (SitemMessage tmp : conf.sitemmessage) {
            if (tmp.Itemid == itemId)
                return true;
        }
        return false;
    }

    /**
     * Each id in the semicolon-separated HALLOW_SHILIANCHOU_ID list gets its own independent roll
     * with HALLOW_SHILIANCHOU_PROB, so a list of two ids can grant zero, one or two items.
     */
    public static void checkExtraAward(long roleId) {
        SHalloween conf = getCurHalloweenConf();
        if (conf == null) {
            return;
        }

        if (isEnd(WorldTime.getInstance().getTimeInMillis(),conf)) {
            return;
        }

        String festivalStr = EnumerManager.getStringValue("HALLOW_SHILIANCHOU_ID");
        if (CommonUtil.isNotEmpty(festivalStr)) {
            int prob = EnumerManager.getIntegerValue("HALLOW_SHILIANCHOU_PROB");
            Bag bag = new Bag(roleId, false);
            String[] items = festivalStr.split(";");
            for(int i = 0;i < items.length;i++) {
                if (Misc.checkRatePercent(prob)) {
                    // A non-numeric entry makes Integer.parseInt throw NumberFormatException.
                    int itemId = Integer.parseInt(items[i]);
                    if (bag.addItem(itemId,1,ItemFromEnum.FestivalItem_Get) != 1) {
                        Module.logger.error("PPetCall.发放额外奖励失败  roleId = " + roleId + " itemid = " + itemId);
                    }
                    AwardManager.sendAddItemMsg(roleId, itemId, 1); //道具获得
                }
            }

        }
    }
}
