/*
 * Looks up one charge order of a role by its game order number and formats it into resultMsg in
 * the same record layout as PSelectAllBill. When the role has no history or the order is unknown,
 * it sets a message and returns false.
 */
package ares.logic.yuanbao;

import java.text.SimpleDateFormat;

import xbean.ChargeHistory;
import xbean.ChargeOrder;

import xdb.Procedure;

import xtable.Chargehistory;

public class PSelectBill extends Procedure {
    private long roleid;
    private long gamesn;
    public String resultMsg;

    public PSelectBill(long roleid, long gamesn) {
        this.roleid = roleid;
        this.gamesn = gamesn;
    }

    @Override
    protected boolean process() throws Exception {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月d日    HH:mm:ss");
        ChargeHistory xchargeHistory = Chargehistory.select(roleid);
        if (xchargeHistory == null) {
            this.resultMsg = "该用户没有订过单。";
            return false;
        }
        // Removes the last four decimal digits, so 1234560007 becomes 123456. This is the inverse
        // of the number * 10000 + zone id form built in QueryOrderHandler.
        gamesn /= 10000L;   // 去掉末尾的服务器id
        ChargeOrder xchargeOrder = xchargeHistory.getCharges().get(gamesn);
        if (xchargeOrder == null) {
            this.resultMsg = "不存在的订单号。";
            return false;
        }

        // The game order number printed here is the shortened key, not the value passed to the
        // constructor.
        this.resultMsg = "userid:" + xchargeOrder.getUserid() + ";roleid:" + xchargeOrder.getRoleid() + ";厂商订单号:"
                + gamesn + ";平台订单号:" + xchargeOrder.getPlatformsn() + ";订单金额:" + xchargeOrder.getNum() + ";goodid:"
                + xchargeOrder.getGoodid() + ";goodnum:" + xchargeOrder.getGoodnum() + ";下单时间:"
                + sdf.format(xchargeOrder.getCreatetime()) + ";订单状态:"
                + (xchargeOrder.getStatus() == 1 ? "处理中" : (xchargeOrder
                .getStatus() == 4 ? "失败" : "成功"));
        return true;
    }
}
