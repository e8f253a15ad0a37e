/*
 * Wraps one role's gathering-bead record, which holds war spirit, experience and level, read or
 * written through the factory. addExp adds experience, runs the level-up loop, then deducts the
 * war spirit actually used and pushes a snapshot to the client. A level-up rebuilds the bead's
 * attribute buff, refreshes HP/MP and queues a fight-power recalculation after commit. Player
 * messages are sent only when the surrounding transaction commits or rolls back.
 */
package ares.logic.role.gatheringbead;

import ares.log.LogDataType;
import ares.logic.attr.SRefreshRoleData;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.buff.Module;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.effect.RoleImpl;
import ares.logic.game.SAttributeAddition;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;
import ares.logic.role.PCalFightPower;
import ares.logic.role.SGatheringBead;
import ares.logic.skill.Result;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import java.util.List;

import xbean.Pod;

import xdb.Procedure;

import xtable.Gatheringbeads;
import xtable.Properties;

/**
 * 聚灵珠逻辑类
 */
public class GatheringBead {

    private final long roleId;                      //角色id
    private xbean.GatheringBead xGatheringBead;     //聚灵珠属性数据

    /**
     * Passed on to BuffRoleImpl and RoleImpl so they use the same access mode as the record.
     */
    private final boolean readOnly;

    /**
     * 只允许工厂函数调用
     *
     * @param roleId
     * @param xGatheringBead
     * @param readOnly
     */
    private GatheringBead(long roleId, xbean.GatheringBead xGatheringBead, boolean readOnly) {
        this.roleId = roleId;
        this.xGatheringBead = xGatheringBead;
        this.readOnly = readOnly;
    }

    /**
     * 工厂函数
     *
     * @param roleId
     * @param readOnly 是否对数据只读 true,只读 false,可读可写
     * @return
     */
    public static GatheringBead getGatheringBead(long roleId, boolean readOnly) {
        // Read-only uses select, writable uses get. When no record exists, read-only gets a
        // default bean that is not stored, and writable inserts a new one under roleId.
        xbean.GatheringBead gatheringBead = null;
        if (readOnly) {
            gatheringBead = Gatheringbeads.select(roleId);
        } else {
            gatheringBead = Gatheringbeads.get(roleId);
        }

        if (null == gatheringBead) {
            if (readOnly) {
                gatheringBead = Pod.newGatheringBeadData();
            } else {
                gatheringBead = Pod.newGatheringBead();
                Gatheringbeads.insert(roleId, gatheringBead);
            }
        }
        return new GatheringBead(roleId, gatheringBead, readOnly);
    }

    public int getWarSpirit() {
        return xGatheringBead.getWarspirit();
    }

    public void setWarSpirit(int num) {
        xGatheringBead.setWarspirit(num);
    }

    public int getExp() {
        return xGatheringBead.getExp();
    }

    public void setExp(int num) {
        xGatheringBead.setExp(num);
    }

    public int getLevel() {
        return xGatheringBead.getLevel();
    }

    public void setLevel(int num) {
        xGatheringBead.setLevel(num);
    }

    public long getTotalExp() {
        return xGatheringBead.getTotalexp();
    }

    public void setTotalExp(int num) {
        xGatheringBead.setTotalexp(num);
    }

    /**
     * 加战灵
     *
     * @param num
     * @param itemFromEnum
     * @param showMsg
     * @return
     */
    public int addWarSpirit(int num, ItemFromEnum itemFromEnum, boolean showMsg) {
        // The sum is taken in long and then converted; if the conversion throws, nothing changes
        // and 0 is returned. Returns num on success; the message and log wait for commit.
        if (num <= 0) { // 参数有误
            return 0;
        }

        int old = getWarSpirit();
        int result;
        try {
            result = Conv.toInt((long) old + num);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        if (showMsg) {
            Message.psendMsgNotifyWhileCommit(roleId, 163418, Message.getStringList(num));
        }
        setWarSpirit(result);

        // 刷新客户端
        notifyClient();

        //记录日志
        LogDataType.CUSTOMIZE_WAR_SPIRIT.logWhileCommit(roleId, old, itemFromEnum.getFromStr(), result);

        return num;
    }

    /**
     * 减战灵
     *
     * @param num
     * @param itemFromEnum
     * @param showMsg
     * @return
     */
    public int delWarSpirit(int num, ItemFromEnum itemFromEnum, boolean showMsg) {
        // A deduction that would go below zero is refused as a whole and returns 0. The client is
        // refreshed only when showMsg is set.
        if (num <= 0) { // 参数有误
            return 0;
        }

        int old = getWarSpirit();
        int result = old - num;
        if (result < 0) {
            return 0;
        }
        setWarSpirit(result);
        if (showMsg) {
            // 刷新客户端
            notifyClient();
        }

        //记录日志
        LogDataType.CUSTOMIZE_WAR_SPIRIT.logWhileCommit(roleId, old, itemFromEnum.getFromStr(), result);
        return num;
    }

    /**
     * 通知客户端
     */
    public void notifyClient() {
        // Pushes the current experience, level and war spirit in one protocol.
        SGatheringBead send = new SGatheringBead();
        send.exp = getExp();
        send.level = getLevel();
        send.warspirit = getWarSpirit();

        CommonUtil.sendProtocol(roleId, send);
    }

    /**
     * 加经验
     *
     * @param num
     * @return 成功：增加的经验
     * 失败：-1
     */
    public int addCurExp(int num) {
        // Returns -1 for a non-positive amount or a failed conversion, otherwise num; only
        // experience changes.
        if (num <= 0) { // 参数有误
            return -1;
        }

        int old = getExp();
        int result;
        try {
            result = Conv.toInt((long) old + num);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
        setExp(result);

        return num;
    }


    /**
     * 增加经验
     *
     * @param useNum
     * @return
     */
    public boolean addExp(int useNum) {
        // useNum is both the experience added and the war spirit charged, minus whatever levelUp
        // hands back at max level: with useNum 500 and 120 returned, 380 war spirit is deducted.
        if (useNum != addCurExp(useNum)) {
            return false;
        }// 加经验出现错误

        int returnNum = levelUp();                             //升级
        if (returnNum < 0) {
            return false;
        }                                       //升级失败

        int resultNum = useNum - returnNum;                     //需要扣除的战灵数

        if (resultNum != delWarSpirit(resultNum, ItemFromEnum.LEVELUP_Consume_WARSPIRIT, false)) {
            return false;
        } // 扣除战灵失败

        // 刷新客户端
        notifyClient();

        return true;
    }

    /**
     * 聚灵珠升级
     *
     * @return 成功：满级时退回的多余经验
     * 失败：-1
     */
    public int levelUp() {
        // Config codes: >0 is the cost, 0 is max level, -1 is missing. At level 3 with 250
        // experience, costs of 100 and then 120 bring the bead to level 5 with 30 left. On
        // reaching max level, the leftover experience is returned and cleared. Already being at
        // max level gives -1, with the notice sent on rollback.
        int nextExp = GatheringBeadManager.getNextLevelExp(getLevel());
        if (nextExp <= 0) {
            if (nextExp == 0) {                 //如果经验数为0,发送已满级通知
                Message.psendMsgNotifyWhileRollback(roleId, 163420, null);
            }
            return -1;
        }

        boolean isLevelUp = false;
        int doCount = 0;
        int returnNum = 0;
        while (getExp() >= nextExp) {
            isLevelUp = true;

            // 刷新经验
            int result = getExp() - nextExp;
            setExp(result);

            // 刷新等级
            setLevel(getLevel() + 1);

            //  聚灵珠升级成功
            Message.psendMsgNotifyWhileCommit(roleId, 163419, Message.getStringList(GatheringBeadManager.getLevelName(getLevel())));
            nextExp = GatheringBeadManager.getNextLevelExp(getLevel());
            if (nextExp == 0) {                 //满级
                Message.psendMsgNotifyWhileCommit(roleId, 163420, null);//发送满级信息
                returnNum = getExp();
                setExp(0);
                break;
            }
            if (nextExp < 0) {
                return -1;
            }

            // 防止出现死循环,正常情况不可能出现
            if (++doCount >= 5000) {
                throw new RuntimeException("执行聚灵珠升级次数过多！roleId：" + roleId + ",doCount:" + doCount);
            }
        }
        // 刷新成功
        if (isLevelUp) {
            // 刷新聚灵珠属性buff
            refreshGathingBeadBuffWithSp();

            //快速计算战力提交
            Procedure.pexecuteWhileCommit(new PCalFightPower(roleId, PCalFightPower.GATHERINGBEAD_UPGRADE));
        }
        return returnNum;
    }

    /**
     * 刷新聚灵珠属性buff
     *
     * @return
     */
    public Result refreshGathingBeadBuff() {
        // Fills a new continual buff with the current level's attribute bonuses that match the
        // role's school, then adds it to the role; exceptions are printed.
        Result result = new Result(true);
        try {
            ContinualBuff buff = Module.getInstance().createContinualBuff(GatheringBeadManager.BUFF_ID);
            if (buff == null) {
                throw new NullPointerException("聚灵珠持续性buff配置有问题 buffId=" + GatheringBeadManager.BUFF_ID);
            }

            // 获取聚灵珠属性加成列表
            int school = Properties.selectSchool(roleId);
            List<SAttributeAddition> attributeAddition = GatheringBeadManager.getAttributeAddition(getLevel());
            for (SAttributeAddition sAttributeAddition : attributeAddition) {
                if (!GatheringBeadManager.checkSchool(sAttributeAddition.school, school)) {
                    continue;
                }
                // Entries sharing an attribute are summed into one effect value.
                Float value = buff.getEffects().get(sAttributeAddition.attribute);
                if (null == value) {
                    value = 0.0f;
                }
                buff.getEffects().put(sAttributeAddition.attribute, value + sAttributeAddition.value);
            }
            BuffAgent buffRole = new BuffRoleImpl(roleId, readOnly);
            result.updateResult(buffRole.addCBuff(buff));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns false when adding the buff failed. Otherwise it sends the buff change and refills HP
     * and MP to their new maxima.
     */
    public boolean refreshGathingBeadBuffWithSp() {
        Result result = refreshGathingBeadBuff();

        if (!result.isSuccess()) {
            return false;
        }
        // 刷新buff
        BuffAgent buffRole = new BuffRoleImpl(roleId, readOnly);
        buffRole.psendSBuffChangeResult(result);

        // 刷新玩家属性
        RoleImpl role = new RoleImpl(roleId, readOnly);
        SRefreshRoleData roleData = new SRefreshRoleData();
        roleData.datas.putAll(role.fullHp());
        roleData.datas.putAll(role.fullMp());
        CommonUtil.sendProtocol(roleId, roleData);
        return true;
    }

    /**
     * 根据等级获取聚灵珠活跃度 分值
     *
     * @return
     */
    public int getGatheringBeadScore() {
        return GatheringBeadManager.getGatheringBeadScore(getLevel());
    }

}
