/*
 * Wraps one role's festival record together with the SHalloween entry that is running when the
 * object is built. The record holds a map from item id to lit or unlit status and a collect-award
 * flag. Every action first requires that entry, and the constructor wipes the record once its
 * fresh time falls outside that entry's window. Gained items are registered as unlit and can be
 * lit by spending a configured item. They can be exchanged for a lit or unlit reward, counted
 * toward a one-time full-collection award, or given to other roles under a per-receiver limit.
 */
package ares.logic.activity.festivalactivity;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.item.Bag;
import ares.logic.item.ItemAttr;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.item.SHalloween;
import ares.logic.item.SitemMessage;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;
import ares.logic.util.TimeUtils;

import java.util.Map;
import java.util.Set;

import xbean.FestivalItemInfo;
import xbean.Pod;

import xtable.Festivalactivity;
import xtable.Properties2;

public class FestivalActivityRole {
    private long roleId;

    /**
     * The persistent record when writable; in read-only mode either a selected copy or a fresh
     * data object.
     */
    private FestivalItemInfo xInfo;

    /**
     * Also passed to Bag in festivalItemAwake; the other actions open the bag writable regardless.
     */
    private boolean readOnly;

    /**
     * Captured once at construction, so a window that closes afterwards goes unnoticed by this
     * instance.
     */
    private SHalloween curConf;

    public FestivalActivityRole(long roleId, FestivalItemInfo xInfo, boolean readOnly) {
        this.roleId = roleId;
        this.readOnly = readOnly;
        this.xInfo = xInfo;
        curConf = FestivalActivityManager.getCurHalloweenConf();
        reset();
    }

    /**
     * Read-only callers get select and, when no record exists, an uninserted data object; writable
     * callers get the record and, when it is missing, a new one inserted under the role id.
     */
    public static FestivalActivityRole getFestivalActivityRole(long roleId, boolean readOnly) {
        FestivalItemInfo info = null;
        if (readOnly) {
            info = Festivalactivity.select(roleId);
        } else {
            info = Festivalactivity.get(roleId);
        }
        if (info == null) {
            if (readOnly) {
                info = Pod.newFestivalItemInfoData();
            } else {
                info = Pod.newFestivalItemInfo();
                Festivalactivity.insert(roleId, info);
            }
        }
        return new FestivalActivityRole(roleId, info, readOnly);
    }

    /**
     * Runs on every construction, read-only included; a fresh time outside the running window, for
     * example one earlier than its start, clears the map and award flag and restamps the record
     * with the current time.
     */
    private void reset() {
        if (curConf == null) {
            return;
        }

        if (FestivalActivityManager.isEnd(xInfo.getFreshtime(), curConf)) {
            xInfo.setFreshtime(WorldTime.getInstance().getTimeInMillis());
            xInfo.getFestivalitemmap().clear();
            xInfo.setIsawarded(0);
        }
    }

    public void online() {
        if(null == curConf) {
            return;
        }

        CommonUtil.sendProtocol(roleId, getSnd());
    }

    /**
     * Copies the stored map into a new message, so later changes to the record do not alter a
     * snapshot that was already built.
     */
    public SFestivalItemInfo getSnd() {
        SFestivalItemInfo snd = new SFestivalItemInfo();
        snd.festivalitems.putAll(xInfo.getFestivalitemmap());
        snd.isreceivecollectaward = xInfo.getIsawarded();
        return snd;
    }

    public void addFestivalItem(int itemId) {
        if (null == curConf) {
            return;
        }

        if (!FestivalActivityManager.isExistFestivalItem(itemId, curConf)) {
            return;
        }

        // Only an absent id is added, so gaining a copy of an already lit item leaves it lit.
        Integer status = xInfo.getFestivalitemmap().get(itemId);
        if (null == status) {
            xInfo.getFestivalitemmap().put(itemId, FestivalActivityManager.UNLIGHT_STATUS);
            CommonUtil.sendProtocol(roleId, getSnd());
        }
    }

    public boolean festivalItemAwake(int itemId) {
        if(null == curConf) {
            return false;
        }

        if (!FestivalActivityManager.isExistFestivalItem(itemId, curConf)) {
            return false;
        }

        Integer status = xInfo.getFestivalitemmap().get(itemId);
        // Lighting needs the item registered and still unlit, and at least one copy of it in the
        // bag.
        if (null == status || status == FestivalActivityManager.LIGHT_STATUS) {
            return false;
        }

        Bag bag = new Bag(roleId, readOnly);
        int itemNum = bag.getBagItemNum(itemId);
        if (itemNum <= 0) {
            return false;
        }

        // One item configured as HALLOW_CANDLE_ID is spent before the roll, whatever the outcome.
        int remove_num = bag.removeItemById(EnumerManager.getIntegerValue("HALLOW_CANDLE_ID"), 1, ItemFromEnum.FestivalItem_Use).num;
        if (remove_num != 1) {
            Message.sendMsgNotify(roleId, 163592, null);
            return false;
        }
        int ratePercent = EnumerManager.getIntegerValue("HALLOW_LIGPUMP_PROB");
        SAwakeSuc send = new SAwakeSuc();
        send.itemid = itemId;
        if (Misc.checkRatePercent(ratePercent)) {
            Message.sendMsgNotify(roleId, 163590, null);
            xInfo.getFestivalitemmap().put(itemId, FestivalActivityManager.LIGHT_STATUS);
            CommonUtil.sendProtocol(roleId, getSnd());

            send.issuc = 1;
            CommonUtil.sendProtocol(roleId, send);

        } else {
            // A failed roll also costs one copy of the festival item itself; the method still
            // returns true because the attempt took place.
            remove_num = bag.removeItemById(itemId, 1, ItemFromEnum.FestivalItem_Use).num;
            if(remove_num != 1) {
                return false;
            }
            Message.sendMsgNotify(roleId, 163591, null);
            send.issuc = 0;
            CommonUtil.sendProtocol(roleId, send);
        }

        return true;
    }

    public boolean exchangeFestivalAward(int itemId)     {
        if(null == curConf) {
            return false;
        }

        if (!FestivalActivityManager.isExistFestivalItem(itemId, curConf)) {
            return false;
        }

        Integer status = xInfo.getFestivalitemmap().get(itemId);
        if (null == status) {
            return false;
        }

        Bag bag = new Bag(roleId, false);
        // One copy is spent whether the item is lit or not; the status only picks which reward id
        // applies.
        int remove_num = bag.removeItemById(itemId, 1, ItemFromEnum.FestivalItem_Use).num;
        if(remove_num != 1) {
            return false;
        }

        SitemMessage awardConf = null;
        // The loop has no break, so with duplicate entries for one id the last one wins.
        for (SitemMessage Conf : curConf.getSitemmessage()) {
            if (Conf.Itemid == itemId) {
                awardConf = Conf;
            }
        }
        if (awardConf == null) {
            FestivalActivityManager.logger.error("SHalloween 中奖励配置不存在  itemid: " + itemId);
            return false;
        }

        int awardid = 0;
        if (status == FestivalActivityManager.LIGHT_STATUS) {
            awardid = awardConf.getLightrewid();
            // Redeeming a lit item drops it back to unlit, so a second lit reward needs another
            // successful lighting.
            xInfo.getFestivalitemmap().put(itemId, FestivalActivityManager.UNLIGHT_STATUS);
            CommonUtil.sendProtocol(roleId, getSnd());
        } else {
            awardid = awardConf.getUnlightrewid();
        }

        ItemAttr attr = Module.getInstance().getItemManager().getAttr(itemId);
        Message.sendMsgNotify(roleId, 163593,
                Message.getStringList(status == FestivalActivityManager.LIGHT_STATUS ? "点亮" :"未点亮",
                        attr.name));
        AwardManager.getInstance().distributeAllAward(
                AwardBean.newBuilder(roleId,awardid,ItemFromEnum.Festival_Award)
                .builder());

        return true;
    }

    @SuppressWarnings("unchecked")
	public boolean festivalCollectAward() {
        if (null == curConf) {
            return false;
        }
        if (xInfo.getIsawarded() == 1) {
            return false;
        }

        // Registered ids must cover every item of the running entry; the award is granted once,
        // and the flag then blocks repeats until reset clears it.
        Set<Integer> ItemSet = xInfo.getFestivalitemmap().keySet();
        if (!ItemSet.containsAll(FestivalActivityManager.getItems() )) {
            Message.sendMsgNotify(roleId, 163589, null);
            return false;
        }

        AwardBean awardBean = AwardBean.newBuilder(roleId, EnumerManager.getIntegerValue("HALLOW_PUMP_REW_ID"), ItemFromEnum.Festival_FirstCollectAward).builder();
        AwardManager.getInstance().distributeAllAward(awardBean);

        xInfo.setIsawarded(1);
        Message.sendMsgNotify(roleId, 163588, null);
        CommonUtil.sendProtocol(roleId, getSnd());
        return true;
    }

    public boolean giveFestivalItem(int itemId, long otherid) {
        if(null == curConf) {
            return false;
        }

        Map<Long, Integer> festivalgivegifttime = Properties2.get(roleId).getFestivalgivegifttime();
        // When TimeUtils.canClearAtN allows it for the last gift time and the CLEAR_TIME_HOUR
        // hour, all per-receiver counts are cleared and the time is restamped.
        if (TimeUtils.canClearAtN(Properties2.selectLastgivegifttime(roleId), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)) {
            festivalgivegifttime.clear();
            Properties2.get(roleId).setLastgivegifttime(WorldTime.getInstance().getTimeInMillis());
        }


        if (festivalgivegifttime.get(otherid) == null) {
            festivalgivegifttime.put(otherid, 0);
        }

        // Counts are kept per receiver: with a NANGUA_SEND_LIMIT of 3 the count goes 0, 1, 2, 3
        // and a fourth gift to the same role is refused.
        if (festivalgivegifttime.get(otherid) >= EnumerManager.getIntegerValue("NANGUA_SEND_LIMIT")) {
            Message.sendMsgNotify(roleId, 162796, null);
            return false;
        }

        if (!FestivalActivityManager.isExistFestivalItem(itemId, curConf)) {
            return false;
        }

        Bag bag = new Bag(roleId, false);
        int remove_num = bag.removeItemById(itemId, 1, ItemFromEnum.FestivalItem_Use).num;
        if(remove_num != 1) {
            return false;
        }

        // The count rises only after the item has actually been removed.
        festivalgivegifttime.put(otherid, festivalgivegifttime.get(otherid) + 1);
        Message.sendMsgNotify(roleId, 163594, null);

        return true;
    }
}
