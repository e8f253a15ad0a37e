/*
 * Procedure that only queues a task on MailThread and returns true at once. The task later takes
 * each config that can be sent now, keeps those that autoMailCanSendToMe allows, and sends each
 * one with asynSend when that thread has no current transaction, or with pSendWhileCommit when it
 * does.
 */
package ares.logic.msg.mail;

import ares.logic.message.SPostbox;

import java.util.List;

import xdb.Procedure;
import xdb.Transaction;

public class PAutoSendMailToOneRole extends Procedure {

	private final long roleId;

	public PAutoSendMailToOneRole(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {

		// 放到邮件线程中执行
		MailThread.addTask(new Runnable() {

			@Override
			public void run() {
				// 发送自动邮件
				List<SPostbox> needSendMails = MailManager.getInstance().getCurTimeCanSendMailConf();
				for (SPostbox conf : needSendMails) {
					if (MailManager.getInstance().autoMailCanSendToMe(roleId, conf)) {
						if (null == Transaction.current()) {
							MailManager.getInstance().asynSend(roleId, conf.id, null);
						} else {
							MailManager.getInstance().pSendWhileCommit(roleId, conf.id, null);
						}
					}
				}
			}
		});

		return true;
	}
}
