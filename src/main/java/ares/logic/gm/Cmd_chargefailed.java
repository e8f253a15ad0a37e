/*
 * Marks one charge order, found by serial number, as failed. It moves the order from the order
 * table into the failed-order table with status 4, and sets status 4 on the same serial in the
 * role's charge history. exec waits on the procedure, but any exception is only printed and the
 * method returns true in every case.
 */
package ares.logic.gm;

import xbean.ChargeHistory;
import xbean.ChargeOrder;

import xdb.Procedure;

import xtable.Chargehistory;
import xtable.Chargeorder;
import xtable.Failedchargeorder;

/**
 * 把玩家的充值订单置为充值失败.
 */
public class Cmd_chargefailed extends GMCommand {
    @Override
    boolean exec(String[] args) {
        if (args.length < 1) {
            sendToGM("错误的参数:" + usage());
            return false;
        }
        final long sn = Long.valueOf(args[0]);
        try {
            new Procedure() {
                @Override
                protected boolean process() throws Exception {
                    ChargeOrder chargeOrder = Chargeorder.get(sn);
                    if (chargeOrder == null) {
                        sendToGM("不存在的订单号!");
                        return false;
                    }
                    // The order is removed first and a copy carrying the new status is inserted,
                    // so the failed table holds its own record.
                    Chargeorder.remove(sn);
                    chargeOrder.setStatus(4);
                    Failedchargeorder.insert(sn, chargeOrder.copy());
                    ChargeHistory chargeHistory = Chargehistory.get(chargeOrder.getRoleid());
                    if (chargeHistory != null) {
                        ChargeOrder chargeOrder2 = chargeHistory.getCharges().get(sn);
                        chargeOrder2.setStatus(4);
                    }
                    return true;
                }

            }.submit().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    String usage() {
        return "//chargefailed chargeorder";
    }

}
