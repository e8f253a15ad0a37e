/*
 * Adds each VIP level's configured experience bonus, a percentage of addExp rounded up, onto
 * relAddExp. Non-VIP roles and sources that need no correction are left unchanged.
 */
package ares.logic.role.exp;

import ares.logic.role.vip.VipRole;
import ares.logic.util.Conv;

/**
 * VIP提升经验
 */
public class VipExtraExp extends AbsAddExp {

    public VipExtraExp(AbsAddExp addexp) {
        super(addexp);
    }

    @Override
    protected ExpBean _addExp(ExpBean exp) {
        if (!checkNeedToCorrect(exp.getItemFromEnum())) {
            return exp;
        }
        VipRole vipRole = VipRole.getVipRole(exp.getRoleId(), true);
        if (!vipRole.isVip()) {
            return exp;
        }
        // relAddExp grows once for every VIP level, while addVipExp is overwritten and keeps only
        // the last level's amount. With addExp 1000 and a bonus of 10, that level adds ceil(100) =
        // 100.
        for (int vipLevel : vipRole.getVipLevels()) {
            int experiencebonus = VipRole.getConf(vipLevel).getExperiencebonus();
            long addVipExp = Conv.toLong(Math.ceil((exp.getAddExp() * experiencebonus) / 100.0f));
            long relAddExp = exp.getRelAddExp() + addVipExp;
            exp.setAddVipExp(addVipExp);
            exp.setRelAddExp(relAddExp);
        }


        return exp;
    }

}
