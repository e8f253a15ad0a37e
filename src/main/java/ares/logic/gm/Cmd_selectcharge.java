/*
 * Looks up one charge order by role id and order serial and sends its user, role, amount, goods,
 * creation time and status to the GM. A role with no charge history, or a serial not in it, gets a
 * message and a false return.
 */
package ares.logic.gm;

import java.text.SimpleDateFormat;

import xbean.ChargeHistory;
import xbean.ChargeOrder;

import xtable.Chargehistory;

/**
 * 查询用户的订单信息
 * 
 * 
 */
public class Cmd_selectcharge extends GMCommand {

    @Override
    boolean exec(String[] args) {

        // Fewer than two arguments send the usage text; non-numeric arguments throw
        // NumberFormatException.
        if (args.length < 2) {
            this.sendToGM(this.usage());
            return false;
        }
        long roleid = Long.parseLong(args[0]);
        long gamesn = Long.parseLong(args[1]);
        // The creation time is formatted as year, month and day, then 24-hour time, with month and
        // day left unpadded.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月d日    HH:mm:ss");
        ChargeHistory xchargeHistory = Chargehistory.select(roleid);
        if (xchargeHistory == null) {
            this.sendToGM("该用户没有订过单。");
            return false;
        }
        // Orders in the history are keyed by the serial given as the second argument.
        ChargeOrder xchargeOrder = xchargeHistory.getCharges().get(gamesn);
        if (xchargeOrder == null) {
            this.sendToGM("不存在的订单号。");
            return false;
        }
        // 订单状态：1 处理中，4 失败，其余为成功
        this.sendToGM("userid:"
                + xchargeOrder.getUserid()
                + ";roleid:"
                + xchargeOrder.getRoleid()
                + ";厂商订单号:"
                + gamesn
                + ";订单金额:"
                + xchargeOrder.getNum()
                + ";goodid:"
                + xchargeOrder.getGoodid()
                + ";goodnum:"
                + xchargeOrder.getGoodnum()
                + ";下单时间:"
                + sdf.format(xchargeOrder.getCreatetime())
                + ";订单状态:"
                + (xchargeOrder.getStatus() == 1 ? "处理中" : (xchargeOrder
                        .getStatus() == 4 ? "失败" : "成功")));
        return true;
    }

    @Override
    String usage() {
        return "selectcharge roleid orderserialgame";
    }

}
