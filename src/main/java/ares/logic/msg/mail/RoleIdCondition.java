/*
 * The role id is turned into a string and looked up in MailManager's id list for this config, so
 * ids must match as text.
 */
package ares.logic.msg.mail;

import ares.logic.PropRole;
import ares.logic.message.SPostbox;

/**
 * Only the roles the config's roleID lists get the mail.
 */
public class RoleIdCondition extends MailToRoleCondition {

	public RoleIdCondition(SPostbox conf, PropRole propRole) {
		super(conf, propRole);
	}

	@Override
	public boolean check() {
		return MailManager.getSPostboxsRoleIdList(conf).contains(String.valueOf(propRole.getRoleId()));
	}
}
