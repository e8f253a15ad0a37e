/*
 * Ends an active master–disciple relation for a role. After locking both roles and repeating the
 * relation check, it mails the disciple with template 60 and the master with template 59 (carrying
 * the disciple's name). It then marks the disciple as chushi and reports the change to the master
 * record through discipleChushi.
 */
package ares.logic.friends.shitu;

import ares.logic.PropRole;
import ares.logic.friends.shitu.bean.Disciple;
import ares.logic.friends.shitu.bean.Master;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;

public class PLevel70 extends Procedure {
	private final long roleId;

	public PLevel70(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		Disciple disciple = Disciple.getDisciple(roleId, true);
		if (disciple.getMasterId() > 0 && !disciple.isChushi()) {
			// The master id is known only after the first read, so the two-role lock can be taken
			// only now. That is why the same check appears twice.
			Lockeys.lock(Lockeys.get(Locks.ROLELOCK, new Object[] { roleId, disciple.getMasterId() }));

			// Re-read and re-checked while both locks are held, so the mails and writes below rest
			// on state read under the lock.
			disciple = Disciple.getDisciple(roleId, false);
			if (disciple.getMasterId() > 0 && !disciple.isChushi()) {

				Map<Integer, List<String>> params = new HashMap<>();
				List<String> list = Message.getStringList(70);
				params.put(3, list);
				MailManager.getInstance().pSendWhileCommit(roleId, 60, params);

				String tudiName = PropRole.getPropRole(roleId, true).getName();
				Map<Integer, List<String>> params1 = new HashMap<>();
				List<String> list1 = Message.getStringList(tudiName, 70);
				params1.put(3, list1);
				MailManager.getInstance().pSendWhileCommit(disciple.getMasterId(), 59, params1);

				disciple.chushi();
				// The master record is fetched only after the disciple has been marked, and with
				// the same false flag used for the disciple write.
				Master master = Master.getMaster(disciple.getMasterId(), false);
				master.discipleChushi(roleId);
			}
		}
		return true;
	}
}
