/*
 * Runnable bound to one faction id. Each run submits a Procedure that reads the CAMP_APPLY_MESSAGE
 * integer from EnumerManager and passes it, with the faction id, to
 * FactionCamp.sendReqChangeCampMail.
 */
package ares.logic.timer;

import ares.logic.EnumerManager;
import ares.logic.camp.FactionCamp;

import xdb.Procedure;

/**
 * 请求更改缘法后发送提醒邮件
 *
 */
public class ReqChangeCampSendRemindMailTimer extends com.goldhuman.Common.Runnable {
	
	private long factionId;

	public ReqChangeCampSendRemindMailTimer(long factionId) {
		this.factionId = factionId;
	}

	@Override
	public void run() {
		new Procedure() {
			
			@Override
			protected boolean process() throws Exception {
				// Read at run time, so a changed value applies to later runs.
				int time = EnumerManager.getIntegerValue("CAMP_APPLY_MESSAGE");
				FactionCamp.sendReqChangeCampMail(factionId, time);
				return true;
			}
		}.submit();
	}

}
