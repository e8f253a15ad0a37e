/*
 * Wraps one role's stored rebate record and handles claiming and displaying the total-charge
 * rewards. The readOnly flag is fixed at creation: it picks select or get for loading, and it
 * decides whether missing rows and award entries are saved. receiveAward checks the config, the
 * charged total and the claimed flag, then grants the items, marks the reward claimed and pushes
 * the refreshed panel. sendAwardList gives each applicable config a status of 0, 1 or 2, using the
 * aristocrat experience as the charged total.
 */
package ares.logic.yuanbao.historychargerebate;

import ares.logic.EnumerManager;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.util.CommonUtil;
import ares.logic.yuanbao.HistoryChargeRebateAward;
import ares.logic.yuanbao.HistoryChargeRebateInfo;
import ares.logic.yuanbao.SHistoryChargeRebatePanel;
import ares.logic.yuanbao.STotalChargeAward;
import ares.logic.yuanbao.TotalChargeAward;
import ares.logic.yuanbao.aristocrat.AristocratRole;

import java.util.LinkedList;
import java.util.List;

import xbean.ChargeRebateAwardInfo;
import xbean.ChargeRebateBean;
import xbean.Pod;

import xtable.Historychargerebate;
import xtable.Properties;

public class HistoryChargeRebateRole
{

    /**
     * 角色id
     */
    private final long roleId;

    /**
     * xdb bean
     */
    private final ChargeRebateBean xChargeRebate;

    /**
     * 是否是只读模式，只读模式下不向数据库写入数据。
     */
    private final boolean readOnly;

    /**
     * 构造函数
     *
     * @param roleId
     */
    private HistoryChargeRebateRole(long roleId, ChargeRebateBean xChargeRebate, boolean readOnly)
    {
        this.roleId = roleId;
        this.xChargeRebate = xChargeRebate;
        this.readOnly = readOnly;
    }

    /**
     * 获取roleId的历史充值返利数据
     *
     * @param roleId
     * @param readOnly
     * @return
     */
    public static HistoryChargeRebateRole getChargeRebateRole(long roleId, boolean readOnly)
    {
        ChargeRebateBean xChargeRebate;
        if (readOnly)
        {
            xChargeRebate = Historychargerebate.select(roleId);
        }
        else
        {
            xChargeRebate = Historychargerebate.get(roleId);
        }
        if (null == xChargeRebate)
        {
            if (readOnly)
            {
                xChargeRebate = Pod.newChargeRebateBeanData();
            }
            else
            {
                xChargeRebate = Pod.newChargeRebateBean();
                Historychargerebate.insert(roleId, xChargeRebate);
            }
        }
        return new HistoryChargeRebateRole(roleId, xChargeRebate, readOnly);
    }

    /**
     * 领取礼包，返回true表示领取成功。
     *
     * @param confId
     * @return true:领取成功 false:领取失败
     */
    public boolean receiveAward(int confId)
    {
        if (readOnly)
        {
            throw new RuntimeException("当前状态不能领取奖励。roleId = " + roleId + ", readOnly = " + readOnly);
        }
        //获取confid的配置文件，如果配置文件不存在，返回领取失败
        STotalChargeAward conf = getConfById(confId);
        if (null == conf)
        {
            HistoryChargeRebateManager.logger.info("领取奖励失败，获取奖励配置失败。roleId = " + roleId + ", confid = " + confId);
            return false;
        }
        //判断当前已充值金额是否满足conf.condition的要求，如果不到这个数，返回领取失败
        int historyChargeNum = getHistoryChargeNum();
        if (historyChargeNum < conf.getCondition())
        {
            HistoryChargeRebateManager.logger.info("领取奖励失败，充值金额不足。roleId = " + roleId + ", 总充值金额 = " + historyChargeNum
                    + ", confid = " + confId + ", condition = " + conf.getCondition());
            return false;
        }
        //判断当前奖励是否已经领取过了，如果领取了，返回领取失败
        ChargeRebateAwardInfo awardInfo = getAwardInfo(confId);
        if (awardInfo.getIsreceive())
        {
            HistoryChargeRebateManager.logger.info("领取奖励失败，已经领取过本奖励。roleId = " + roleId + ", confid = " + confId + ", 领取状态 = "
                    + awardInfo.getIsreceive());
            return false;
        }
        //发放奖励
        if (!distributeAward(conf))
        {
            HistoryChargeRebateManager.logger.info("领取奖励失败，发放奖励失败。roleId = " + roleId + ", confid = " + confId);
            return false;
        }
        // Set only after every reward item has gone into the bag.
        awardInfo.setIsreceive(true);

        //通知客户端
        sendAwards();
        return true;
    }

    /**
     * 通过confId获取配置文件
     *
     * @param confId
     * @return
     */
    private STotalChargeAward getConfById(int confId)
    {
        List<STotalChargeAward> confs = HistoryChargeRebateManager.getInstance().getConfs(roleId);
        for (STotalChargeAward sTotalChargeAward : confs)
        {
            if (sTotalChargeAward.getId() == confId)
            {
                return sTotalChargeAward;
            }
        }
        return null;
    }

    /**
     * 发送奖励给客户端
     */
    public void sendAwards()
    {

        //判断是否达到了开放等级，如果没达到，不推送消息，直接返回
        if (checkOpenLevel())
        {
            sendAwardList();
        }
    }

    /**
     * 检查角色当前等级是否到了充值返利要求的等级
     *
     * @return
     */
    private boolean checkOpenLevel()
    {
        // The role's level must be at or above the TOTAL_CHARGE_LEVELLIMIT value; a level equal to
        // the limit passes.
        return Properties.selectLevel(roleId) >= EnumerManager.getIntegerValue("TOTAL_CHARGE_LEVELLIMIT");
    }

    /**
     * 发送奖励信息给客户端。
     */
    public void sendAwardList()
    {
        //获取所有配置中的奖励信息。
        List<STotalChargeAward> confs = HistoryChargeRebateManager.getInstance().getConfs(roleId);
        // With no applicable configs, nothing is sent to the client, not even an empty panel.
        if (CommonUtil.isEmpty(confs))
        {
            HistoryChargeRebateManager.logger.info("刷新奖励信息失败, 获取奖励列表为空。roleId = " + roleId + ", confs = " + confs);
            return;
        }
        //获取已充值金额
        int historyChargeNum = getHistoryChargeNum();
        //生产协议内容
        SHistoryChargeRebatePanel snd = new SHistoryChargeRebatePanel();
        //奖励信息
        List<HistoryChargeRebateAward> awards = new LinkedList<HistoryChargeRebateAward>();
        //循环奖励列表，拼装成信息，并发送给客户端
        for (STotalChargeAward conf : confs)
        {
            //1.判断当前总充值金额是否达到了这个奖励的要求
            //2.判断这个奖励是否领取过了
            //如果未达到要求，领取状态为0
            //如果是已达要求，未被领取，领取状态为1
            //如果是已达要求，已被领取，领取状态为2
            int status = getAwardStatus(historyChargeNum, conf);
            awards.add(HistoryChargeRebateManager.makeChargeRebateAward(status, conf));
        }
        HistoryChargeRebateInfo rebateInfo = new HistoryChargeRebateInfo();
        // The cast works only because awards is created as a LinkedList above; changing that type
        // would throw ClassCastException here.
        rebateInfo.chargerebateawards = (LinkedList<HistoryChargeRebateAward>) awards;
        rebateInfo.historychargenum = historyChargeNum;
        snd.chargerebateinfo = rebateInfo;
        //发给客户端。
        CommonUtil.sendProtocol(roleId, snd);
    }

    /**
     * 获取这个id的领取状态
     *
     * @param historyChargeNum
     * @param conf
     * @return
     */
    private int getAwardStatus(int historyChargeNum, STotalChargeAward conf)
    {
        int status = 0;
        if (historyChargeNum >= conf.getCondition())
        {
            ChargeRebateAwardInfo awardInfo = getAwardInfo(conf.getId());
            if (!awardInfo.getIsreceive())
            {
                //如果是已达要求，未被领取，领取状态为1
                status = 1;
            }
            else
            {
                //如果是已达要求，已被领取，领取状态为2
                status = 2;
            }
        }
        return status;
    }

    /**
     * 获取奖励信息
     *
     * @param confId
     * @return
     */
    private ChargeRebateAwardInfo getAwardInfo(int confId)
    {
        ChargeRebateAwardInfo awardInfo = xChargeRebate.getChargerebateawards().get(confId);
        if (null == awardInfo)
        {
            awardInfo = Pod.newChargeRebateAwardInfo();
            if (readOnly)
            {
                return awardInfo;
            }
            xChargeRebate.getChargerebateawards().put(confId, awardInfo);
            if (HistoryChargeRebateManager.logger.isDebugEnabled())
            {
                HistoryChargeRebateManager.logger.debug("本次获取奖励id信息增加了数据。roleid = " + roleId + ", confId = " + confId
                        + ", 当前awards数据为：" + xChargeRebate.getChargerebateawards());
            }
        }
        return awardInfo;
    }

    /**
     * 发放奖励。
     *
     * @param conf
     * @return 发放成功返回true， 否则返回false
     */
    private boolean distributeAward(STotalChargeAward conf)
    {
        if (null == conf)
        {
            return false;
        }
        Bag bag = new Bag(roleId, readOnly);
        for (TotalChargeAward reward : conf.getRewards())
        {
            if (reward.getItemnum() != bag.addItem(reward.getItemID(), reward.getItemnum(), ItemFromEnum.History_Charge_Rebate))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取xdbBean
     *
     * @return
     */
    public ChargeRebateBean getChargeRebateBean()
    {
        return xChargeRebate;
    }

    /**
     * GM增加的充值金额
     *
     * @return
     */
    public int getGMAddCash()
    {
        return xChargeRebate.getGmaddcash();
    }

    /**
     * 设置GM增加的充值金额
     *
     * @param addCash 增加的金额
     */
    public void setGMAddCash(int addCash)
    {
        xChargeRebate.setGmaddcash(addCash);
    }

    /**
     * 获取历史总共充值的数额
     *
     * @return
     */
    private int getHistoryChargeNum()
    {
        AristocratRole role = AristocratRole.getAristocratRole(roleId, readOnly);
        return role.getExp();
    }

    /**
     * Any exception from the panel push is printed and swallowed, so it never reaches the caller.
     */
    public void charge()
    {
        try
        {
            sendAwards();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
