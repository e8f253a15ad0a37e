/*
 * Wraps one role's persisted daily first-charge record, which holds the running charge total,
 * claimed tiers, tiers reached but not yet claimed, and a refresh time. Callers get it through
 * getEveryChargeRole. Its readOnly flag decides whether the record is read with select, or read
 * with get and inserted when absent; mutators refuse to run on a read-only view. Building the
 * wrapper first resets the record once the daily clear hour has come since the last refresh,
 * mailing unclaimed rewards before wiping. The other methods derive per-tier status for the client
 * panel and send it.
 */
package ares.logic.activity.everyfirstcharge;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.msg.Message;
import ares.logic.msg.mail.AwardInfoBean;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.TimeUtils;
import ares.logic.yuanbao.SDailyRecharge;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.EveryFirstCharge;
import xbean.Pod;

import xdb.Procedure;

import xtable.Everyfirstcharge;

public class EveryChargeRole
{
    private final long roleId;

    private final EveryFirstCharge xEveryFirstCharge;

    private final boolean readOnly;

    public EveryChargeRole(long roleId, EveryFirstCharge xEveryFirstCharge, boolean readOnly)
    {
        this.roleId = roleId;
        this.xEveryFirstCharge = xEveryFirstCharge;
        // readOnly must be assigned before the reset below, which branches on it.
        this.readOnly = readOnly;
        // 清理数据
        clearGroupRoleData();
    }

    /**
     * 获取每日首充角色信息
     * 
     * @param roleId
     *            角色id
     * 
     * @param readOnly
     *            是否只读
     * 
     * @return
     */
    public static EveryChargeRole getEveryChargeRole(long roleId, boolean readOnly)
    {
        EveryFirstCharge xEveryFirstCharge = null;
        // Only the writing path stores a new default record. The read-only path returns an unsaved
        // default, so a lookup never creates rows.
        if (readOnly)
        {
            xEveryFirstCharge = Everyfirstcharge.select(roleId);
        } else
        {
            xEveryFirstCharge = Everyfirstcharge.get(roleId);
        }

        if (null == xEveryFirstCharge)
        {
            // 没有数据时填充默认值
            if (readOnly)
            {
                xEveryFirstCharge = Pod.newEveryFirstChargeData();
            } else
            {
                xEveryFirstCharge = Pod.newEveryFirstCharge();
                Everyfirstcharge.insert(roleId, xEveryFirstCharge);
            }
        }

        return new EveryChargeRole(roleId, xEveryFirstCharge, readOnly);
    }

    /**
     * 清理每日首充的数据
     */
    private void clearGroupRoleData()
    {
        // 校验是否需要清理
        if (!TimeUtils.canClearAtN(xEveryFirstCharge.getRefreshtime(),
                EnumerManager.getIntegerValue("CHARGE_CLEAR_TIME_HOUR"), false))
        {
            // canClearAtN decides from the stored refresh time and the configured
            // CHARGE_CLEAR_TIME_HOUR whether a reset is due; if not, nothing changes.
            return;
        }
        // 发送奖励
        if (!readOnly)
            sendRewardMail();
        else
        {
            // A read-only view cannot send mail, so a separate procedure opens the record for
            // writing. Building that writable wrapper runs this same reset, which mails the
            // leftovers and clears the stored record.
            Procedure p = new Procedure() {

                @Override
                protected boolean process() throws Exception
                {
                    getEveryChargeRole(roleId, false);
                    return true;
                }
            };
            CommonUtil.executeProcedure(p);
        }
        // 清理数据
        xEveryFirstCharge.getGrouprewards().clear();
        xEveryFirstCharge.setChargenum(0);
        xEveryFirstCharge.getRestrewards().clear();
        xEveryFirstCharge.setRefreshtime(WorldTime.getInstance().getTimeInMillis());
    }

    // ================================================
    // 逻辑接口
    // ===============================================

    /**
     * 发送奖励邮件
     */
    public void sendRewardMail()
    {
        // Gathers the items of every unclaimed tier into one list. It also tracks the largest
        // required charge amount among those tiers, which becomes the mail parameter; unclaimed
        // tiers needing 30 and 98 give maxChargeId 98.
        int maxChargeId = 0;
        List<AwardInfoBean> awards = new LinkedList<AwardInfoBean>();
        for (int confId : getAllRestRewards())
        {
            Map<Integer, Integer> chargeAwards = EveryChargeManager.getItemInfos(confId);
            if (null == chargeAwards)
            {
                continue;
            }
            for (Map.Entry<Integer, Integer> chargeAward : chargeAwards.entrySet())
            {
                AwardInfoBean award = new AwardInfoBean();
                award.setItemId(chargeAward.getKey());
                award.setNum(chargeAward.getValue());
                award.setType(1);
                awards.add(award);
            }

            int chargeId = EveryChargeManager.getDailyChargeid(confId);
            if (maxChargeId < chargeId)
                maxChargeId = chargeId;
        }

        if (CommonUtil.isEmpty(getAllRestRewards()))
            return;

        Map<Integer, List<String>> mailParams = new HashMap<Integer, List<String>>();
        List<String> parameters = Message.getStringList(maxChargeId);

        mailParams.put(0x03, parameters);
        MailManager.getInstance().send(roleId, 416, mailParams, awards);

    }

    /**
     * 检查是否是只读
     */
    public void checkReadOnly()
    {
        // setChargeNum, setRestReward, removeRestReward and setGroupReward call this first, so
        // writing through a read-only view throws instead of changing the record.
        if (readOnly)
            throw new RuntimeException("不支持只读模式的操作！");
    }

    // 判断当前是否在每日首充的活动时间内
    public boolean isActivityTime()
    {
        Map<Integer, SDailyRecharge> dailyRechargeConfigs = EveryChargeManager.getDailyRechargeConfigs();
        if (null == dailyRechargeConfigs)
        {
            return false;
        }
        long now = WorldTime.getInstance().getTimeInMillis();

        // Returns true as soon as any tier is live by either window. Unlike getActivityConfIds, it
        // checks both types together, so a date tier counts even while a server-open tier is live.
        for (Map.Entry<Integer, SDailyRecharge> dailyRechargeConfig : dailyRechargeConfigs.entrySet())
        {
            SDailyRecharge conf = dailyRechargeConfig.getValue();
            // 1判断是否在开服天数时间内
            if (EveryChargeManager.checkInServerTime(conf, now))
                return true;

            // 2判断是否在自然天数时间内
            if (EveryChargeManager.checkInNatureDay(conf, now))
                return true;
        }

        return false;
    }

    /**
     * 设置充值数额
     * 
     * @param cash
     */
    public void setChargeNum(final int cash)
    {
        checkReadOnly();
        // Adds cash to the stored total rather than replacing it: calls with 30 and then 50 leave
        // 80 until the daily reset zeroes it.
        xEveryFirstCharge.setChargenum(xEveryFirstCharge.getChargenum() + cash);
    }

    /**
     * 获取当前玩家的充值数额
     * 
     * @return
     */
    public int getChargeNum()
    {
        return xEveryFirstCharge.getChargenum();
    }

    /**
     * 记录未领取的奖励
     * 
     * @return
     */
    public void setRestReward(final int confId)
    {
        checkReadOnly();
        xEveryFirstCharge.getRestrewards().add(confId);
    }

    /**
     * 判断是否是未领取的奖励
     * 
     * @return
     */
    public boolean isRestReward(final int confId)
    {
        return xEveryFirstCharge.getRestrewards().contains(confId);
    }

    public void removeRestReward(final int confId)
    {
        checkReadOnly();
        xEveryFirstCharge.getRestrewards().remove(confId);
    }

    /**
     * 获取未领取的奖励
     * 
     * @return
     */
    public Set<Integer> getAllRestRewards()
    {
        return xEveryFirstCharge.getRestrewards();
    }

    /**
     * 获取全部尚未领取的活动配置ids
     */
    public Set<Integer> getNoRewardConfIds()
    {
        // Covers live tiers that are not yet claimed. Reached-but-unclaimed tiers are included,
        // since only the claimed set is checked.
        Set<Integer> confIds = new HashSet<Integer>();
        // 查询激活的每日首充配置ids
        for (int confId : EveryChargeManager.getActivityConfIds())
        {
            if (hasReward(confId))
                continue;
            confIds.add(confId);
        }
        return confIds;
    }

    /**
     * 某项配置是否已收奖励
     * 
     * @param confId
     */
    public boolean hasReward(final int confId)
    {
        return xEveryFirstCharge.getGrouprewards().contains(confId);
    }

    /**
     * 获取已收的奖励配置ids
     * 
     * @return
     */
    public Set<Integer> getAllConfIds()
    {
        return xEveryFirstCharge.getGrouprewards();
    }

    /**
     * 设置已领取的奖励
     * 
     * @param confId
     */
    public void setGroupReward(final int confId)
    {
        checkReadOnly();
        xEveryFirstCharge.getGrouprewards().add(confId);
    }

    /***
     * 判断配置是否可以领取奖励
     * @param confId
     * @return 
     */
    public boolean canReward(final int confId)
    {
        // A tier is claimable when its required amount is positive and the total reaches it;
        // required 60 with total 60 is claimable, with total 59 it is not.
        int chargeId = EveryChargeManager.getDailyChargeid(confId);
        if (chargeId <= 0)
            return false;
        return getChargeNum() >= chargeId;
    }

    /**
     * 获取奖励的信息
     * 
     * @return
     */
    public Map<Integer, RewardsInfo> getRewardsInfo()
    {
        // Claimed tiers are written first with REWARD. Then each live unclaimed tier gets
        // NOT_REWARD when reachable and NO_REWARD otherwise. The key sets do not overlap, because
        // getNoRewardConfIds skips claimed tiers.
        Map<Integer, RewardsInfo> groupId = new HashMap<Integer, RewardsInfo>();
        // 已领取的奖励
        for (int confId : getAllConfIds())
        {
            RewardsInfo rewardsInfo = new RewardsInfo();
            rewardsInfo.rewardstatus = RewardsInfo.REWARD;
            groupId.put(confId, rewardsInfo);
        }

        // 未领取的奖励
        for (int confId : getNoRewardConfIds())
        {
            RewardsInfo rewardsInfo = new RewardsInfo();
            rewardsInfo.rewardstatus = Conv.toByte((canReward(confId) ? RewardsInfo.NOT_REWARD
                    : RewardsInfo.NO_REWARD));
            groupId.put(confId, rewardsInfo);
        }
        return groupId;
    }

    /**
     * 通知充值信息
     */
    public void sendChargeInfo()
    {
        SDailyRecharge groupBuyAward = null;
        // The panel's start and end come from the first live tier that has config; HashSet
        // iteration order picks it when several are live. If none is live, the times keep their
        // defaults.
        for (final int confId : EveryChargeManager.getActivityConfIds())
        {
            groupBuyAward = EveryChargeManager.getDailyRechargeConfig(confId);
            if (null != groupBuyAward)
                break;
        }
        // 发送面板信息
        SEveryChargeInfo groupPanelInfo = new SEveryChargeInfo();
        if (null != groupBuyAward)
        {
            if (Integer.valueOf(groupBuyAward.getType()).intValue() == EveryChargeManager.SERVER_OPEN_TIME)
            {
                groupPanelInfo.starttime = TimeUtils.getTimeFromSeverOpen(groupBuyAward.getStartday(),
                        groupBuyAward.getStarttime());
                groupPanelInfo.endtime = TimeUtils.getTimeFromSeverOpen(groupBuyAward.getEndday(),
                        groupBuyAward.getEndtime());
            } else
            {
                groupPanelInfo.starttime = TimeUtils.parseDate(groupBuyAward.getStarttime());
                groupPanelInfo.endtime = TimeUtils.parseDate(groupBuyAward.getEndtime());
            }
        }
        groupPanelInfo.groupid.putAll(getRewardsInfo());
        groupPanelInfo.chargenum = getChargeNum();
        CommonUtil.sendProtocol(roleId, groupPanelInfo);
    }
}
