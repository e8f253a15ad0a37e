/*
 * Static checks and a price calculation used when a role creates a faction. preCheckConditions
 * runs the level, VIP, existing-faction and unique-name checks in that order and stops at the
 * first failure. The level and name checks send their own notices; the VIP notice is sent by
 * preCheckConditions, and the existing-faction check only logs. A shared static flag, set through
 * setGMNoCheck, makes checkMemberNum accept any member count.
 */
package ares.logic.faction.createfaction;

import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.item.Smoneycost;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.role.vip.VipRole;

import java.util.LinkedList;
import java.util.List;

import xdb.util.UniqName;

import xtable.Roleid2faction;

/**
 * 创帮工具
 * 
 */
public class CreateFactionUtil {

    static final int FACTION_CREATE = 1;

    /**
     * Static and shared by every caller in the process; it stays set until setGMNoCheck changes it
     * again.
     */
    static boolean GM_ROLE_NUM = false; // GM创帮标志,为true时不检查成员数量

    /**
     * 预处理
     * @param roleId
     * @param factionName
     * @return
     */
    public static boolean preCheckConditions(long roleId, String factionName) {
        // The role's level is read before anything else because the level check runs first.
        PropRole propRole = PropRole.getPropRole(roleId, true);
        // 检测等级是否达到条件
        if (!checkLevel(propRole.getLevel(), roleId)) {
            return false;
        }
        // 检测会员卡等级
        if (!checkCard(roleId)) {
            Message.sendMsgNotify(roleId, 162734, null);
            return false;
        }
        // 检测玩家是否有帮派了
        if (!checkHaveFaction(roleId)) {
            return false;
        }

        // 检测名字是否已经存在于Uniquename名字表中了
        if (!checkUniqName(roleId, factionName)) {
            return false;
        }

        return true;
    }

    /**
     * 检查成员数量
     * 
     * @param roleId
     * @param num
     * @return
     */
    public static boolean checkMemberNum(Long roleId, int num) {
        // 检测是否有此标志
        if (isGMNoCheck()) {
            return true;
        }

        // Example: with CREATE_FACTION_TEAMNUM at 5, num must be at least 4, so a num of 3 fails.
        if (num < EnumerManager.getIntegerValue("CREATE_FACTION_TEAMNUM") - 1) {
            return false;
        }

        return true;

    }

    /**
     * 设置gm检查
     * 
     * @param isGMNoCheck
     */
    public static void setGMNoCheck(Boolean isGMNoCheck) {
        // The Boolean is unboxed into the shared flag, so every later checkMemberNum call sees the
        // change.
        GM_ROLE_NUM = isGMNoCheck;
    }

    /**
     * 是否gm创帮
     * 
     * @return
     */
    public static boolean isGMNoCheck() {
        return GM_ROLE_NUM;
    }

    /**
     * 检测名字是否可用
     * 
     * @param roleId
     * @param factionName
     * @return
     */
    public static boolean checkUniqName(long roleId, String factionName) {
        // 检测是否是唯一的帮派名
        if (UniqName.exist("faction", factionName) != 2) {
            // Reached for any UniqName.exist result other than 2, so only 2 lets the name through.
            Message.sendMsgNotify(roleId, 142402, null);
            return false;
        }
        return true;
    }

    /**
     * 获得本次创帮花费的代币券
     * 
     * @return
     */
    public static int getCostNum(int haveFactionNum){
        // 默认ID为1
        Smoneycost moneyCostConf = ConfigManager.getInstance().getConf(Smoneycost.class).get(1);
        if (moneyCostConf == null) {
            // A missing row for id 1 ends the calculation with an exception instead of a price.
            throw new RuntimeException("Smoneycost配置表不存在ID：" + 1 + " 相关数据！");
        }

        // 获得价格
        int costNum = moneyCostConf.getNum();
        // 获得枚举表优惠帮派数量
        int cutNum = EnumerManager.getIntegerValue("CREATE_FACTION_DISCOUT");
        // 如果帮派数量还没有达到优惠数量，执行下一步
        if (haveFactionNum < cutNum) {
            // 优惠价格

            float percent = EnumerManager.getFloatValue("CREATE_FACTION_PRICE");
            // The discount applies only while haveFactionNum is below CREATE_FACTION_DISCOUT. The
            // int cast truncates, so a price of 999 at 0.5 becomes 499.5 and then 499.
            costNum = (int) ((float) costNum * percent);
        }

        return costNum;
    }

    /**
     * 检测玩家是否有帮派了
     * 
     * @param roleId
     * @return
     */
    public static boolean checkHaveFaction(long roleId) {
        // 判断自己已经有帮派了
        Long factionId = xtable.Roleid2faction.select(roleId);
        // A null entry and a non-positive id both count as having no faction. On failure no notice
        // is sent, only a log line.
        if (factionId != null && factionId > 0L) {
            Logger.getLogger(PCreateFactionVote.class).info("玩家已经加入了一个帮派！");
            return false;
        }
        return true;
    }

    /**
     * 检测等级
     * 
     * @param level
     * @param roleId
     * @return
     */
    public static boolean checkLevel(int level, long roleId) {
        // 检测等级
        int createLevelConf = EnumerManager.getIntegerValue("FACTION_CREATE_LEVEL");
        if (level < createLevelConf) {
            // The configured level is passed as the notice's single string parameter.
            List<String> param = new LinkedList<String>();
            param.add(String.valueOf(createLevelConf));
            Message.sendMsgNotify(roleId, 145004, param);
            return false;
        }
        return true;
    }

    public static boolean checkCamp(int campId, long roleId) {
        // 检测阵营 170025
        if (campId == 0) {
            // Only a campId of 0 fails; any other value, negative ones included, passes.
            Message.sendMsgNotify(roleId, 170025, null);
            return false;
        }
        return true;
    }

    /**
     * 检测会员等级
     * 
     * @param roleId
     * @return
     */
    public static boolean checkCard(long roleId) {
        int vipLevel = VipRole.getVipRole(roleId, true).getMaxVipLevel();
        int needLevel = EnumerManager.getIntegerValue("CREATE_FACTION_CONDITION_VIP");
        // Reaching CREATE_FACTION_CONDITION_VIP exactly is enough. This method sends no notice
        // itself; preCheckConditions sends 162734 when it fails.
        return vipLevel >= needLevel;
    }
}
