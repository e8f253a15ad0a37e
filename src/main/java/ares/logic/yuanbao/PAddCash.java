/*
 * Credits a charge to a role's yuanbao balance as a database procedure. process looks up the order
 * by sn in either the normal or the failed order table, and skips it when it is already completed
 * unless it is a GM charge. It then adds the yuanbao and binding amounts through PropRole and
 * writes a charge log entry. A new balance outside 0 to 999999999 cancels the whole credit, and
 * that case is only logged.
 */
package ares.logic.yuanbao;

import ares.logic.PropRole;
import ares.logic.item.ItemFromEnum;

import java.util.Map;

import xbean.ChargeOrder;

import xdb.Procedure;

import xtable.Chargeorder;
import xtable.Failedchargeorder;

public class PAddCash extends Procedure {

    private final int userid;

    private final long sn;

    private final int yuanbao;

    private final int bindingYuanbao;

    private final int rmb;

    private final String platSn;

    private final String gameSn;

    private final long roleId;

    private final boolean isGm;

    private final Map<String, String> vars;

    /**
     * Not final: the first constructor leaves it at 0, and process rewrites any value other than 1
     * to 0 before logging.
     */
    private int tmall;

    private final boolean isNormalOrder;

    public PAddCash(int userid, long roleId, long sn, int yuanbao, int bindingYuanbao, Map<String, String> vars,
                    int rmb, String platSn, String gameSn, boolean isGm, boolean isNormalOrder) {
        this.userid = userid;
        this.sn = sn;
        this.yuanbao = yuanbao;
        this.bindingYuanbao = bindingYuanbao;
        this.vars = vars;
        this.rmb = rmb;
        this.platSn = platSn;
        this.gameSn = gameSn;
        this.roleId = roleId;
        this.isGm = isGm;
        this.isNormalOrder = isNormalOrder;
    }

    public PAddCash(int userid, long roleId, long sn, int yuanbao, int bindingYuanbao, Map<String, String> vars,
            int rmb, String platSn, String gameSn, boolean isGm, int tmall, boolean isNormalOrder) {
        this.userid = userid;
        this.sn = sn;
        this.yuanbao = yuanbao;
        this.bindingYuanbao = bindingYuanbao;
        this.vars = vars;
        this.rmb = rmb;
        this.platSn = platSn;
        this.gameSn = gameSn;
        this.roleId = roleId;
        this.isGm = isGm;
        this.tmall = tmall;
        this.isNormalOrder = isNormalOrder;
    }

    @Override
    protected boolean process() throws Exception {

        ChargeOrder chargeOrder = null;
        // isNormalOrder picks which table holds the order under sn.
        if (isNormalOrder) {
            chargeOrder = Chargeorder.get(sn);
        }
        else {
            chargeOrder = Failedchargeorder.get(sn);
        }

        // 订单已完成时不重复处理
        if (!isGm && chargeOrder.getStatus() == 2) {
            return true;
        }

        final PropRole propRole = PropRole.getPropRole(roleId, false);

        int oldYuanbao = propRole.getYuanbao();
        int chongzhiValue = yuanbao;
        int newYuanbao = oldYuanbao + chongzhiValue;
        // Checked before any add; for example an old balance of 999999000 plus 1000 gives
        // 1000000000, so neither amount is credited.
        if (newYuanbao >= 0 && newYuanbao <= 999999999) // 当新的元宝余额值在0-（10亿-1）范围内则生效
        {
            propRole.addYuanbao(chongzhiValue, ItemFromEnum.REASON_CASH_YUANBAO);
            int newBindingYB = propRole.getBindingYuanbao() + bindingYuanbao;
            // An out-of-range binding total is logged without stopping the add below.
            if (newBindingYB < 0 || newBindingYB > 999999999) {
                YuanbaoManager.logger.error("bindingyuanbao new num error, newnum: " + newBindingYB);
            }
            propRole.addYuanbao(bindingYuanbao, ItemFromEnum.REASON_CASH_YUANBAO);

            // The log detail is the sn directly followed by the vars map text, for example
            // 42{k=v}.
            String str = new StringBuffer().append(sn).append(vars.toString()).toString();


            // 记录充值记录
            if (this.tmall != 1) {
                this.tmall = 0;
            }
            YuanbaoLogUtil.doChargeLogWhileCommit(userid, roleId, 0L, str, newYuanbao, chongzhiValue, platSn, gameSn, rmb, this.tmall);
        }
        else {
            YuanbaoManager.logger.error("yuanbao new num error, newnum: " + newYuanbao);
        }

        return true;
    }
}
