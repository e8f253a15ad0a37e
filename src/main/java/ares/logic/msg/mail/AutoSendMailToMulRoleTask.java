/*
 * Runnable that offers one configured postbox mail to every currently online role that MailManager
 * says may receive it.
 */
package ares.logic.msg.mail;

import ares.logic.message.SPostbox;
import ares.logic.util.CommonUtil;

import xdb.Transaction;

public class AutoSendMailToMulRoleTask implements Runnable {

	private final SPostbox conf;

	public AutoSendMailToMulRoleTask(final SPostbox conf) {
		this.conf = conf;
	}

	@Override
	public void run() {

		for (Long l : CommonUtil.getOnlineRoleIds()) {
			final long roleId = l;
			try {
				if (MailManager.getInstance().autoMailCanSendToMe(roleId, conf)) {
					// Outside a transaction the mail is sent asynchronously; inside one it is
					// deferred to commit. Exceptions are caught per role, so the remaining roles
					// are still processed.
					if (null == Transaction.current()) {
						MailManager.getInstance().asynSend(roleId, conf.id, null);
					} else {
						MailManager.getInstance().pSendWhileCommit(roleId, conf.id, null);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
