/*
 * Procedure that only forwards its five arguments to PAddMail and returns that call's result, so a
 * false from PAddMail makes this procedure fail too.
 */
package ares.logic.msg.mail;

import java.util.List;
import java.util.Map;

import xdb.Procedure;

/**
 * Puts a mail of the config mailConfId (a GM mail when negative) in the role's mailbox through
 * PAddMail; a mailTime of 0 stamps it now.
 */
public class SendWhileCommitMailTask extends Procedure {
	private final long roleId;
	private final int mailConfId;
	private final long mailTime;
	private final int awardId;
	private final Map<Integer, List<String>> params;

	public SendWhileCommitMailTask(long roleId, int mailConfId, long mailTime, int awardId, Map<Integer, List<String>> params) {
		this.roleId = roleId;
		this.mailConfId = mailConfId;
		this.mailTime = mailTime;
		this.awardId = awardId;
		this.params = params;
	}

	@Override
	protected boolean process() throws Exception {
		// PAddMail takes its arguments in a different order: params comes before awardId.
		return new PAddMail(roleId, mailConfId, mailTime, params, awardId).call();
	}
}
