/*
 * Runnable wrapper that builds the procedure once, in the constructor. Run calls it synchronously
 * on whichever thread runs the task, rather than submitting it.
 */
package ares.logic.msg.mail;

import java.util.List;
import java.util.Map;

/**
 * Sends a mail from the mail thread, in a transaction of its own.
 */
public class SendMailTask implements Runnable {
	private final SendWhileCommitMailTask send;

	public SendMailTask(long roleId, int mailConfId, long mailTime, int awardId, Map<Integer, List<String>> params) {
		this.send = new SendWhileCommitMailTask(roleId, mailConfId, mailTime, awardId, params);
	}

	@Override
	public void run() {
		send.call();
	}
}
