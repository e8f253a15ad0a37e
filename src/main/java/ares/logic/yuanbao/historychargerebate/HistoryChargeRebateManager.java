/*
 * Groups the total-charge rebate configs by platform and channel and serves each role the configs
 * that match its own platform and channel. init reads every STotalChargeAward row and keeps rows
 * that are open to all servers or tied to this zone. It builds the new map apart and swaps it in
 * with one assignment, so readers see either the old map or the new one, never a half-built one.
 * init must run before getConfs returns anything. The static helpers turn a config row and a
 * status into the client message and its item list.
 */
package ares.logic.yuanbao.historychargerebate;

import ares.log.Logger;
import ares.logic.PropRole;
import ares.logic.main.ConfigManager;
import ares.logic.util.Conv;
import ares.logic.yuanbao.HistoryChargeRebateAward;
import ares.logic.yuanbao.ItemBean;
import ares.logic.yuanbao.STotalChargeAward;
import ares.logic.yuanbao.TotalChargeAward;
import ares.logic.yuanbao.platform.CommonPlatChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class HistoryChargeRebateManager
{

    /**
     * 日志对象
     */
    public static Logger logger = Logger.getLogger(HistoryChargeRebateManager.class);

    /**
     * 所有历史充值返利配置
     * key: 平台与渠道
     * value: 该平台渠道下的返利配置列表
     */
    private Map<CommonPlatChannel, List<STotalChargeAward>> chargeRebateConfs = new HashMap<>();

    private HistoryChargeRebateManager()
    {

    }

    /**
     * The holder class is loaded on the first getInstance call, which is when the single instance
     * is built.
     */
    static class SingletonHolder
    {

        static HistoryChargeRebateManager singleton = new HistoryChargeRebateManager();
    }

    /**
     * 获取本类实例
     *
     * @return
     */
    public static HistoryChargeRebateManager getInstance()
    {
        return SingletonHolder.singleton;
    }

    /**
     * Can be called again to reload; each call replaces the whole map rather than merging into it.
     */
    public void init()
    {
        Map<CommonPlatChannel, List<STotalChargeAward>> tempConfs = new HashMap<>();
        Map<Integer, STotalChargeAward> totalChargeAwardConf = ConfigManager.getInstance().getConf(STotalChargeAward.class);
        for (Entry<Integer, STotalChargeAward> entry : totalChargeAwardConf.entrySet())
        {
            STotalChargeAward sTotalChargeAward = entry.getValue();
            // 只保留不限服务器或属于本服的配置
            if (sTotalChargeAward.getServerid() > 0 && sTotalChargeAward.getServerid() != ConfigManager.getGsZoneId())
            {
                continue;
            }
            CommonPlatChannel platChannel = new CommonPlatChannel(sTotalChargeAward.getRoofid(), sTotalChargeAward.getChannel());
            List<STotalChargeAward> list = tempConfs.get(platChannel);
            if (null == list)
            {
                list = new ArrayList<>();
                tempConfs.put(platChannel, list);
            }
            list.add(sTotalChargeAward);
        }
        this.chargeRebateConfs = tempConfs;
    }

    /**
     * 获取角色所属平台渠道适用的历史充值返利配置
     *
     * @return
     */
    public List<STotalChargeAward> getConfs(long roleId)
    {
        List<STotalChargeAward> confs = new ArrayList<>();
        PropRole propRole = PropRole.getPropRole(roleId, true);
        if (null == propRole)
        {
            logger.info("获取STotalChargeAward配置时，roleid为空。roleId = " + roleId);
            return confs;
        }
        CommonPlatChannel myPlat = new CommonPlatChannel(propRole.getPlatform(), propRole.getChannel());
        for (Entry<CommonPlatChannel, List<STotalChargeAward>> entry : chargeRebateConfs.entrySet())
        {
            CommonPlatChannel confPlat = entry.getKey();
            if (confPlat.generalContains(myPlat))
            {
                confs.addAll(entry.getValue());
            }
        }
        return confs;
    }

    /**
     * 生产充值返利奖励消息
     *
     * @param conf
     * @return
     */
    public static HistoryChargeRebateAward makeChargeRebateAward(int status, STotalChargeAward conf)
    {
        HistoryChargeRebateAward rebateAward = new HistoryChargeRebateAward();
        rebateAward.confid = conf.getId();
        rebateAward.condition = conf.getCondition();
        rebateAward.status = Conv.toByte(status);
        for (TotalChargeAward reward : conf.getRewards())
        {
            rebateAward.awards.add(makeItemBean(reward));
        }
        return rebateAward;
    }

    public static ItemBean makeItemBean(TotalChargeAward reward)
    {
        ItemBean itemBean = new ItemBean();
        itemBean.itemid = reward.itemID;
        itemBean.itemnum = reward.itemnum;
        return itemBean;
    }
}
