/*
 * Loads and serves the cumulative charge and consume award config for this server. init filters
 * every SChargeConsumeAward row by the zone's group from SServerLogicOpenTime and by server id,
 * then buckets the remaining rows by platform and channel. getConfig picks a bucket for a player's
 * channel. The row-bean builders turn config rows, with or without stored progress, into protocol
 * beans that carry their reward items. The enums hold the integer codes for row state and page
 * type.
 */
package ares.logic.yuanbao.grandtotal;

import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.main.Gs;
import ares.logic.role.SServerLogicOpenTime;
import ares.logic.util.CommonUtil;
import ares.logic.yuanbao.ChargeConsumeAwardReward;
import ares.logic.yuanbao.GrandTotalRowBean;
import ares.logic.yuanbao.ItemBean;
import ares.logic.yuanbao.SChargeConsumeAward;
import ares.logic.yuanbao.YuanbaoManager;
import ares.logic.yuanbao.platform.CommonPlatChannel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public class GrandTotalManager {

    //平台渠道 -> 该平台渠道下的SChargeConsumeAward配置行
    private static Map<CommonPlatChannel, List<SChargeConsumeAward>> grandTotalConfs=new HashMap<>();

    public static void init() {
        // The map is built locally and swapped in at the end, so getConfig never sees a partly
        // filled map; on the early return the previous map stays in place.
        Map<CommonPlatChannel, List<SChargeConsumeAward>> tempConfs = new HashMap<>();

        Collection<SChargeConsumeAward> rawConfigs = ConfigManager.getInstance().getConf(SChargeConsumeAward.class).values();

        SServerLogicOpenTime conf = ConfigManager.getInstance().getConf(SServerLogicOpenTime.class).get(ConfigManager.getGsZoneId());
        // Without an open-time row for this zone no group can be matched, so nothing is loaded.
        if (conf == null) {
            YuanbaoManager.logger.error("GrandTotalManager 本服SServerLogicOpenTime没有相应配置,zoneId:" + ConfigManager.getGsZoneId());
            return;
        }
        //每个配置行必须配置grpoupid，按ServerLogicOpenTime配置的group字段筛选
        for (SChargeConsumeAward rawConf : rawConfigs) {
            if (CommonUtil.isEmpty(rawConf.getGrpoupid()) || "0".equals(rawConf.getGrpoupid())) {
                YuanbaoManager.logger.error("SChargeConsumeAward 存在groupId为空或者为0 的行,id:" + rawConf.id);
                continue;
            }

            // Group lists are ';'-separated and matched as whole strings: "2;5" loads on a group-5
            // zone, while "25" does not.
            String[] groupIdArr = rawConf.getGrpoupid().split(";");
            List<String> groupIds = Arrays.asList(groupIdArr);
            if (!groupIds.contains(String.valueOf(conf.getGroup()))) {
                continue;
            }

            if(!isRightServerId(rawConf.getServerid())){
                continue;
            }

            // Rows whose keys are equal by CommonPlatChannel's equals and hashCode share one list,
            // in config iteration order.
            CommonPlatChannel platChannel = new CommonPlatChannel(rawConf.getRoofid(), rawConf.getChannel());
            List<SChargeConsumeAward> list = tempConfs.get(platChannel);

            if (list == null) {
                list = new LinkedList<>();
                tempConfs.put(platChannel, list);
            }
            list.add(rawConf);
        }
        grandTotalConfs = tempConfs;
    }

    /**
     * 累充累消达成状态
     */
    public enum GrandTotalRowState {

        Normal(0),//未达成
        FinishNotReceive(1),//完成未领取
        Received(2),;//已领取

        /**
         * Integer code written into the protocol bean's state field.
         */
        public final int state;

        GrandTotalRowState(int state) {
            this.state = state;
        }
    }

    public enum GrandTotalPageType{
        Charge(1),//充值累计
        Consume(2);//消费累计

        public final int type;
        GrandTotalPageType(int type) {
            this.type = type;
        }
    }


    /**
     * 生成协议GrandTotalRowBean
     * */
    public static GrandTotalRowBean makeGrandTotalRowBean(xbean.GrandTotalRowBean rowBean){
        GrandTotalRowBean rowBean_ = new GrandTotalRowBean();
        rowBean_.confid = rowBean.getConfid();
        // confid must exist in the current config; otherwise conf is null and reading condition
        // throws.
        SChargeConsumeAward conf = ConfigManager.getInstance().getConf(SChargeConsumeAward.class).get(rowBean_.confid);
        rowBean_.num = conf.condition;
        rowBean_.state = rowBean.getState();
        rowBean_.count = rowBean.getCount();
        for(ChargeConsumeAwardReward rawReward:conf.getRewards()){
            rowBean_.itembeans.add(makeItemBean(rawReward));
        }
        return rowBean_;
    }

    private static ItemBean makeItemBean(ChargeConsumeAwardReward rawReward) {
        ItemBean itemBean = new ItemBean();
        itemBean.itemid = rawReward.getItemID();
        itemBean.itemnum = rawReward.getItemnum();
        itemBean.specialshow = rawReward.getSpecialdisplay();
        return itemBean;
    }

    /**
     * 生成初始状态的协议GrandTotalRowBean
     * */
    public static GrandTotalRowBean makeGrandTotalNullRowBean(SChargeConsumeAward conf){
        GrandTotalRowBean rowBean_ = new GrandTotalRowBean();
        rowBean_.confid = conf.id;
        rowBean_.num = conf.condition;
        rowBean_.state = GrandTotalRowState.Normal.state;
        // Represents a row with no stored progress: state Normal and count 0.
        rowBean_.count = 0;
        for(ChargeConsumeAwardReward rawReward:conf.getRewards()){
            rowBean_.itembeans.add(makeItemBean(rawReward));
        }
        return rowBean_;
    }

    public static List<SChargeConsumeAward> getConfig(CommonPlatChannel myPlatChannel) {
        // Returns the first bucket whose key generalContains the player's channel; HashMap order
        // is unspecified, so when several keys match, which bucket is returned is not fixed.
        for (Map.Entry<CommonPlatChannel, List<SChargeConsumeAward>> entry : grandTotalConfs.entrySet()) {
            if (entry.getKey().generalContains(myPlatChannel)) {
                return entry.getValue();
            }
        }
        // When nothing matches, a new empty list is returned, never null.
        return new LinkedList<>();
    }
    public static boolean isRightServerId(String confSeverId){
        // An empty or "0" server id applies to every server; otherwise the ';'-separated list must
        // hold Gs.serverid as text, so "1;7" matches servers 1 and 7 only.
        if (CommonUtil.isEmpty(confSeverId) || "0".equals(confSeverId)) {
            return true;
        }

        String[] groupIdArr = confSeverId.split(";");
        List<String> groupIds = Arrays.asList(groupIdArr);
        if (groupIds.contains(String.valueOf(Gs.serverid))) {
            return true;
        }
        return false;
    }

    public static final int NotReceivedMailId = 73;
    public static final int NotReceivedMsgId = 170763;

    //获取累充累消钻石消耗途径,求和累计
    public static final List<ItemFromEnum> itemFromEnumList;
    static {
        // Filled once when the class is initialized.
        itemFromEnumList = new ArrayList<>();

        itemFromEnumList.add(ItemFromEnum.WishingWell_Cost_Yuanbao);//神龙许愿花费元宝
        itemFromEnumList.add(ItemFromEnum.GM_SUB_YUANBAO);//GM扣除元宝
        itemFromEnumList.add(ItemFromEnum.SEND_HONGBAO_COST);//发红包消耗元宝
    }
}
