/*
 * Login step run as one transaction: sendMails goes out first, and the automatic-mail procedure is
 * queued by pexecuteWhileCommit so it runs once this one commits.
 */
package ares.logic.msg.mail;

import xdb.Procedure;

/**
 * At login: sends the role its mailbox, then the automatic mails it should get now.
 */
public class PMailOnline extends Procedure {
	private final long roleId;

	public PMailOnline(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		MailRole.getMailRole(roleId, false).sendMails();
		Procedure.pexecuteWhileCommit(new PAutoSendMailToOneRole(roleId));
		return true;
	}
}
