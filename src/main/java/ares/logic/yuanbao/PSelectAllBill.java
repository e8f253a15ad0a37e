/*
 * Formats every charge order in a role's charge history into the public resultMsg, which the
 * caller reads after the procedure has run. Each order becomes one semicolon-separated record:
 * user, role, game order key, platform order number, amount, good, count, creation time and
 * status. Records are joined with commas.
 */
package ares.logic.yuanbao;

import java.text.SimpleDateFormat;
import java.util.Map;

import xbean.ChargeHistory;
import xbean.ChargeOrder;

import xdb.Procedure;

import xtable.Chargehistory;

public class PSelectAllBill extends Procedure {
    private long roleid;
    public String resultMsg;

    public PSelectAllBill(long roleid) {
        this.roleid = roleid;
    }

    @Override
    protected boolean process() throws Exception {
        // The message is reset first so that running the same instance again does not append to
        // earlier output.
        resultMsg = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月d日    HH:mm:ss");
        ChargeHistory xchargeHistory = Chargehistory.select(roleid);
        if (xchargeHistory == null) {
            this.resultMsg = "该用户没有订过单。";
            // With no history, resultMsg carries the explanation and the procedure reports false.
            return false;
        }
        Map<Long, ChargeOrder> xchargeOrderMap = xchargeHistory.getCharges();
        for (Map.Entry<Long, ChargeOrder> entry : xchargeOrderMap.entrySet()) {
            // Status 1 shows as 处理中, status 4 as 失败, and any other value as 成功.
            this.resultMsg += "userid:" + entry.getValue().getUserid() + ";roleid:" + entry.getValue().getRoleid() + ";厂商订单号:"
                    + entry.getKey() + ";平台订单号:" + entry.getValue().getPlatformsn() + ";订单金额:"
                    + entry.getValue().getNum() + ";goodid:" + entry.getValue().getGoodid() + ";goodnum:"
                    + entry.getValue().getGoodnum() + ";下单时间:" + sdf.format(entry.getValue().getCreatetime())
                    + ";订单状态:" + (entry.getValue().getStatus() == 1 ? "处理中" : (entry
                    .getValue().getStatus() == 4 ? "失败" : "成功"));
            this.resultMsg += ",";
        }
        // Drops the trailing comma, so "A,B," becomes "A,B". An empty order map leaves "" and the
        // length check skips the substring.
        if (resultMsg.length() > 0) {
            this.resultMsg = resultMsg.substring(0, resultMsg.length() - 1);
        }
        return true;
    }
}
