/*
 * Mirror of the early-offline test; it parses the config's LateOfflineTime again on each check.
 */
package ares.logic.msg.mail;

import ares.logic.PropRole;
import ares.logic.message.SPostbox;
import ares.logic.util.TimeUtils;

/**
 * Only roles last offline at or before the config's LateOfflineTime get the mail.
 */
public class RoleLateOfflineCondition extends MailToRoleCondition {

	public RoleLateOfflineCondition(SPostbox conf, PropRole propRole) {
		super(conf, propRole);
	}

	@Override
	public boolean check() {
		// Inclusive: a role last offline exactly at the parsed time still passes.
		return propRole.getLastOfflineTime() <= TimeUtils.parseDate(conf.getLateOfflineTime());
	}
}
