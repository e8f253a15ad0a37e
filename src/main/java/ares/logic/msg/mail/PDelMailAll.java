/*
 * Procedure that empties a role's mailbox through deleteMailAll and returns false when any mail is
 * not in state 1.
 */
package ares.logic.msg.mail;

import xdb.Procedure;

public class PDelMailAll extends Procedure {
	// 角色唯一id
	private final long roleId;

	public PDelMailAll(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		MailRole mailRole = MailRole.getMailRole(roleId, false);
		if (!mailRole.deleteMailAll()) {
			return false;
		}
		return true;
	}

}
