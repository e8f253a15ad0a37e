/*
 * Approves a pending auditing record. It credits the seller the price minus tax in trading gold
 * and announces that with a StallYuanbaoEvent. It then writes the auditing log, mails the seller,
 * logs a succ event carrying the log key, and removes the record.
 */
package ares.logic.shop.stallshop.procedure;

import ares.log.LogDataType;
import ares.logic.Prop3Role;
import ares.logic.WorldTime;
import ares.logic.event.Poster;
import ares.logic.event.StallYuanbaoEvent;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.shop.stallshop.StallShopManager;
import ares.logic.shop.stallshop.auditing.Auditing;
import ares.logic.shop.stallshop.auditing.AuditingLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.AuditingInfo;

import xdb.Procedure;

public class PAuditingSuccProc extends Procedure {
	private long auditingkey;

	public PAuditingSuccProc(long auditingkey) {
		this.auditingkey = auditingkey;
	}
	@Override
	protected boolean process() throws Exception {
		Auditing auditing = Auditing.getAuditing(false);
		AuditingLog auditinglog = AuditingLog.getAuditingLog(false);
		AuditingInfo auditingInfo = auditing.getAuditings().getAuditings().get(auditingkey);
		if(auditingInfo == null){
			return false;
		}
		
		int tax = StallShopManager.calAuditingTax(auditingInfo.getPrice());
		// For example, if calAuditingTax returns 5 for a price of 100, the seller is due 95.
		// Unlike PCheckAuditingProc, this amount is not raised to 1 when it comes out zero or
		// negative.
		int lastAddYuanbao = auditingInfo.getPrice()-tax ;
		
		//给出售者增加交易元宝
		Prop3Role prop = Prop3Role.getPropRole(auditingInfo.getSellerid(), false);
		// The credit has to land in full: if addTradingGold reports a different amount, the
		// procedure returns false before the event, log, mail and removal steps.
		if(prop.addTradingGold(lastAddYuanbao, ItemFromEnum.STALLSHOP_SELL_AUDITING_TradingGold, false)!=lastAddYuanbao){
			return false;
		}
		Poster.getPoster().dispatchEvent(new StallYuanbaoEvent(auditingInfo.getSellerid(), lastAddYuanbao));
		
		// This key ties the log row to the succ event logged below.
		long auditingLogKey = auditinglog.addAuditingLog(auditingkey, auditingInfo);
		
		Map<Integer, List<String>> allParams = new HashMap<Integer, List<String>>();
		allParams.put(3, Message.getStringList(PCheckAuditingProc.getItemName(auditingInfo), auditingInfo.getPrice()));
		MailManager.getInstance().pSendWhileCommit(auditingInfo.getSellerid(), 121, allParams);
		/*同意补款写log*/
		long now = WorldTime.getInstance().getTimeInMillis();
		int itemid = StallShopManager.getAuditingItemId(auditingInfo);
		LogDataType.CUSTOMIZE_AUDITING_OPTION.logWhileCommit(0L,
				LogDataType.CUSTOMIZE_AUDITING_OPTION.AUDITING_OPTION_ENUM.succ,
				auditingInfo.getWareskey(), 
				itemid, 
				now, 
				auditingInfo.getAuditingtime(), 
				auditingInfo.getBuyerid(), 
				auditingInfo.getSellerid(), 
				auditingkey,
				auditingLogKey);
		// The record is removed last, after every step that reads its fields.
		auditing.removeAuditing(auditingkey);
		
		
		return true;
	}

}
