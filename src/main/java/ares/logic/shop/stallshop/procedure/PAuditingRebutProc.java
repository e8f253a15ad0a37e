/*
 * Rejects a pending auditing record. It writes the record to the auditing log, mails the seller,
 * logs a rebut event that carries the new log key, and finally removes the record. Unlike the
 * success path, no trading gold is credited to the seller.
 */
package ares.logic.shop.stallshop.procedure;

import ares.log.LogDataType;
import ares.logic.WorldTime;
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

public class PAuditingRebutProc extends Procedure {
	private long auditingkey;

	public PAuditingRebutProc(long auditingkey) {
		this.auditingkey = auditingkey;
	}
	@Override
	protected boolean process() throws Exception {
		Auditing auditing = Auditing.getAuditing(false);
		AuditingLog auditinglog = AuditingLog.getAuditingLog(false);
		AuditingInfo auditingInfo = auditing.getAuditings().getAuditings().get(auditingkey);
		// An unknown key ends the procedure with false and no side effects.
		if(auditingInfo == null){
			return false;
		}
		
		// The returned key links this log row to the rebut event logged below, so the log row has
		// to be written first.
		long auditingLogKey = auditinglog.addAuditingLog(auditingkey, auditingInfo);//写入审核日志状态
		
		Map<Integer, List<String>> allParams = new HashMap<Integer, List<String>>();
		// Parameter slot 3 carries the item or pet name and the price.
		allParams.put(3, Message.getStringList(PCheckAuditingProc.getItemName(auditingInfo), auditingInfo.getPrice()));
		MailManager.getInstance().pSendWhileCommit(auditingInfo.getSellerid(), 122, allParams);
		
		/*拒绝补款后写log*/
		
		long now = WorldTime.getInstance().getTimeInMillis();
		int itemid = StallShopManager.getAuditingItemId(auditingInfo);
		LogDataType.CUSTOMIZE_AUDITING_OPTION.logWhileCommit(0L,
				LogDataType.CUSTOMIZE_AUDITING_OPTION.AUDITING_OPTION_ENUM.rebut,
				auditingInfo.getWareskey(), 
				itemid, 
				now, 
				auditingInfo.getAuditingtime(), 
				auditingInfo.getBuyerid(), 
				auditingInfo.getSellerid(), 
				auditingkey,
				auditingLogKey);
		
		// Removal runs only after the log, mail and event calls have read the record's fields.
		auditing.removeAuditing(auditingkey);
		
		return true;
	}

}
