/*
 * Finds a role's charge order by its platform order number rather than its game order key, and
 * formats it into resultMsg with the same layout and status labels as PSelectBill. Because the
 * history map is keyed by game order number, the code scans every entry. The key of the matching
 * entry is printed as the game order number.
 */
package ares.logic.yuanbao;

import ares.logic.util.CommonUtil;

import java.text.SimpleDateFormat;
import java.util.Map;

import xbean.ChargeHistory;
import xbean.ChargeOrder;

import xdb.Procedure;

import xtable.Chargehistory;

public class PSelectBillFromPlatformsn extends Procedure {
    private long roleid;
    private String platformsn;
    public String resultMsg;

    public PSelectBillFromPlatformsn(long roleid, String platformsn) {
        this.roleid = roleid;
        this.platformsn = platformsn;
    }

    @Override
    protected boolean process() throws Exception {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月d日    HH:mm:ss");
        ChargeHistory xchargeHistory = Chargehistory.select(roleid);
        if (xchargeHistory == null) {
            this.resultMsg = "该用户没有订过单。";
            return false;
        }
        Map<Long, ChargeOrder> xchargeOrders = xchargeHistory.getCharges();
        // gamesn stays 0 unless a match is found, and it is read only after the null check below.
        long gamesn = 0;
        ChargeOrder xchargeOrder = null;
        // The scan is linear and stops at the first match, so if two orders share a platform
        // number, the map's iteration order decides which one is reported.
        for(long key : xchargeOrders.keySet()) {
            ChargeOrder chargeOrder = xchargeOrders.get(key);
            // An order is compared only when both the search key and its own platformsn pass
            // CommonUtil.isEmpty as non-empty. An empty search key therefore matches nothing.
            if (!CommonUtil.isEmpty(platformsn)
                    && !CommonUtil.isEmpty(chargeOrder.getPlatformsn())
                    && chargeOrder.getPlatformsn().equals(platformsn)) {
                xchargeOrder = chargeOrder;
                gamesn = key;
                break;
            }
        }

        // With no match, the message is set and false is returned, the same as for an unknown game
        // order number.
        if (xchargeOrder == null) {
            this.resultMsg = "不存在的订单号。";
            return false;
        }

        this.resultMsg = "userid:" + xchargeOrder.getUserid() + ";roleid:" + xchargeOrder.getRoleid() + ";厂商订单号:"
                + gamesn + ";平台订单号:" + xchargeOrder.getPlatformsn() + ";订单金额:" + xchargeOrder.getNum() + ";goodid:"
                + xchargeOrder.getGoodid() + ";goodnum:" + xchargeOrder.getGoodnum() + ";下单时间:"
                + sdf.format(xchargeOrder.getCreatetime()) + ";订单状态:"
                + (xchargeOrder.getStatus() == 1 ? "处理中" : (xchargeOrder
                .getStatus() == 4 ? "失败" : "成功"));
        return true;
    }
}
