/*
 * Builds the list of charge goods sent to a role that asks to charge, once
 * YuanbaoManager.checkOpenCash passes. Each good flagged isdouble == 1 keeps the flag and gets
 * present set to its yuanbao amount, unless the role's first-charge record holds that good with a
 * first-charge time at or after YuanbaoManager.FIRST_CHARGE_START_TIME, in which case isdouble is
 * set to 0. After the loop, PReqChargeCallbackUrl runs and the list is queued with
 * psendWhileCommit.
 */
package ares.logic.yuanbao;

import xbean.ChargeGood;
import xbean.FirstCharge;

import xdb.Procedure;

import xtable.Rolefirstcharges;

public class PReqCharge extends Procedure {
    long roleId;

    CReqCharge cReqCharge;

    public PReqCharge(long roleId, CReqCharge cReqCharge) {
        this.roleId = roleId;
        this.cReqCharge = cReqCharge;

    }

    @Override
    protected boolean process() throws Exception {
        // Returning false here stops the procedure before any list is built or sent.
        if (!YuanbaoManager.checkOpenCash(roleId)) {
            return false;
        }
        SReqCharge sReqCharge = new SReqCharge();
        sReqCharge.goods.addAll(YuanbaoManager.getAllGoodsNolimitGiftAndNoDailyGift(roleId));
        // A null result means the role has no first-charge record, so every double-flagged good
        // keeps its bonus.
        FirstCharge firstCharge = Rolefirstcharges.select(roleId);

        for (GoodInfo goodInfo : sReqCharge.goods) {
            if (firstCharge == null) {
                if (goodInfo.isdouble == 1) {
                    goodInfo.present = goodInfo.yuanbao;
                    goodInfo.isdouble = 1;
                }
                continue;
            }
            ChargeGood xChargeGood = firstCharge.getFirstchargegood().get(goodInfo.goodid);
            if (xChargeGood == null) {
                if (goodInfo.isdouble == 1) {
                    goodInfo.present = goodInfo.yuanbao;
                    goodInfo.isdouble = 1;
                }
                continue;
            }

            // A first charge dated before the start time counts the same as no first charge, so
            // the good stays double.
            if (xChargeGood.getFirstchargetime() < YuanbaoManager.FIRST_CHARGE_START_TIME) {
                if (goodInfo.isdouble == 1) {
                    goodInfo.present = goodInfo.yuanbao;
                    goodInfo.isdouble = 1;
                }
                continue;
            } else {
                goodInfo.isdouble = 0;
            }
        }
        // The boolean this call returns is not checked, so the goods list is sent whatever it
        // returns.
        new PReqChargeCallbackUrl(roleId).call();
        psendWhileCommit(roleId, sReqCharge);
        return true;
    }
}
