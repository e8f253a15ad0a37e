/*
 * Handles a delay decision on a pending auditing record. It looks the record up by key and calls
 * addAuditingEndTime with -1L. Only if that succeeds does it write a delay log entry and mail the
 * seller. The record stays in the auditing table, no gold moves and no auditing log row is
 * written.
 */
package ares.logic.shop.stallshop.procedure;

import ares.log.LogDataType;
import ares.logic.WorldTime;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.shop.stallshop.StallShopManager;
import ares.logic.shop.stallshop.auditing.Auditing;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.AuditingInfo;

import xdb.Procedure;

public class PAuditingDelayProc extends Procedure {
	private long auditingkey;

	public PAuditingDelayProc(long auditingkey) {
		this.auditingkey = auditingkey;
	}
	@Override
	protected boolean process() throws Exception {
		Auditing auditing = Auditing.getAuditing(false);
		AuditingInfo auditingInfo = auditing.getAuditings().getAuditings().get(auditingkey);
		// An unknown key ends the procedure with false before any change.
		if(auditingInfo == null){
			return false;
		}
		
		// A false result stops the procedure before any log or mail call.
		boolean result = auditing.addAuditingEndTime(auditingkey, -1L);
		if(!result){
			return false;
		}
		long now = WorldTime.getInstance().getTimeInMillis();
		int itemid = StallShopManager.getAuditingItemId(auditingInfo);
		// The last argument is 0L here, whereas the rebut and success procedures pass the key
		// returned by addAuditingLog.
		LogDataType.CUSTOMIZE_AUDITING_OPTION.logWhileCommit(0L,
				LogDataType.CUSTOMIZE_AUDITING_OPTION.AUDITING_OPTION_ENUM.delay,
				auditingInfo.getWareskey(), 
				itemid, 
				now, 
				auditingInfo.getAuditingtime(), 
				auditingInfo.getBuyerid(), 
				auditingInfo.getSellerid(), 
				auditingkey,
				0L);
		
		Map<Integer, List<String>> allParams = new HashMap<Integer, List<String>>();
		// Parameter slot 3 carries the item or pet name from getItemName together with the
		// record's price.
		allParams.put(3, Message.getStringList(PCheckAuditingProc.getItemName(auditingInfo), auditingInfo.getPrice()));
		MailManager.getInstance().pSendWhileCommit(auditingInfo.getSellerid(), 123, allParams);

		return true;
	}

}
