/*
 * Lists every key in the stall-shop auditing map together with the buyer id of its entry, joined
 * into one message sent to the GM. An empty map sends an empty string.
 */
package ares.logic.gm;

import ares.logic.shop.stallshop.auditing.Auditing;

import java.util.Map;

import xbean.AuditingInfo;
import xbean.Auditings;

/**
 * 查询寄售中的所有key
 */
public class Cmd_selectaudkey extends GMCommand {

    @Override
    boolean exec(String[] args) {
        Auditing auditing = Auditing.getAuditing(true);
        Auditings auditings = auditing.getAuditings();
        String infos = "";
        for (Map.Entry<Long, AuditingInfo> entry : auditings.getAuditings().entrySet()) {
            infos += "  key = "+entry.getKey()+" ,sellerId = "+entry.getValue().getBuyerid();
        }
        sendToGM(infos);
        return true;
    }

    @Override
    String usage() {
        return "//selectaudkey";
    }
}
