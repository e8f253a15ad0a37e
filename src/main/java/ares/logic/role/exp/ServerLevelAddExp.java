/*
 * Reduces gained experience when the role's effective level, counting level-break experience it
 * could already level up with, is above the server level. The kept percentage comes from
 * RoleExpManager.getLossExp, and the bean's added, real and lost amounts are rewritten.
 */
package ares.logic.role.exp;

import ares.logic.PLevelUpProc;
import ares.logic.PropRole;
import ares.logic.Properties2Role;
import ares.logic.ServerInfoManager;
import ares.logic.util.Conv;

/**
 * 服务器等级经验增加 衰减
 */
public class ServerLevelAddExp extends AbsAddExp {

    public ServerLevelAddExp(AbsAddExp addexp) {
        super(addexp);
    }

    @Override
    public ExpBean _addExp(ExpBean expbean) {
        // Sources not subject to correction pass through untouched.
        if (!checkNeedToCorrect(expbean.getItemFromEnum())) {
            return expbean;
        }
        long roleId = expbean.getRoleId();
        PropRole pRole = PropRole.getPropRole(roleId, true);
        int level = pRole.getLevel();

        // 获取玩家当前等级，用于与当前服务器等级进行差值
        level = calRoleLevel(roleId);

        // 获取服务器等级，用于与当前玩家等级进行等级差值衰减处理比较
        int serverLev = ServerInfoManager.getInstance().getServerLevel();
        // With addExp 1000 and a decay value of 70, real experience is ceil(700) = 700, loss is
        // 300 and the shown loss percent is 30. Both addExp and relAddExp are set, so later
        // modifiers compute from the reduced amount.
        if (level > serverLev) {
            // 计算实际获得经验的百分比
            float lossExpPctVal = RoleExpManager.getInstance().getLossExp(roleId, level);
            // 计算显示的损失经验百分比
            int lossPctVal = Conv.toInt(100.0f - lossExpPctVal);
            long addExp = expbean.getRelAddExp();
            long relAddExp = Conv.toLong(Math.ceil(addExp * (lossExpPctVal / 100.0)));
            long lossExp = addExp - relAddExp;
            expbean.setLossPctVal(lossPctVal);// 损失经验百分比
            expbean.setRelAddExp(relAddExp);// 设置实际获得经验
            expbean.setAddExp(relAddExp);// 设置实际获得经验
            expbean.setLossExp(lossExp);// 设置损失经验
        }
        return expbean;
    }

    /**
     * 计算玩家应该所处等级
     *
     * @param roleId
     * @return
     */
    public static int calRoleLevel(long roleId) {
        // Pools current experience with stored level-break experience and spends it level by
        // level. At level 69 needing 1000, with 600 current and 700 stored, the pool of 1300 gives
        // level 70 with 300 left to test against level 70's requirement. Once a level has no
        // config, its requirement is 0 and the loop test keeps passing, so the max-level check is
        // what ends the loop.
        PropRole pRole = PropRole.getPropRole(roleId, true);
        Properties2Role p2Role = Properties2Role.getPropRole(roleId, true);

        int level = pRole.getLevel();
        long curExp = pRole.getCurExp();
        long levelBreakExp = p2Role.getProperties().getLevelbreakexp();
        long exp = curExp + levelBreakExp;

        int nextExp = RoleExpManager.getRoleNextExp(level);
        if (0 == nextExp) {
            return level;
        }
        while (exp >= nextExp) {
            exp -= nextExp;
            if(level>PLevelUpProc.getMaxLevel()){
                break;
            }
            level++;
            nextExp = RoleExpManager.getRoleNextExp(level);
        }
        return level;
    }

}
