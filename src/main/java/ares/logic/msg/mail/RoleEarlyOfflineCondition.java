/*
 * Compares the role's last offline time with a date that is parsed from the config on every check.
 */
package ares.logic.msg.mail;

import ares.logic.PropRole;
import ares.logic.message.SPostbox;
import ares.logic.util.TimeUtils;

/**
 * Only roles last offline at or after the config's EarlyOfflineTime get the mail.
 */
public class RoleEarlyOfflineCondition extends MailToRoleCondition {

	public RoleEarlyOfflineCondition(SPostbox conf, PropRole propRole) {
		super(conf, propRole);
	}

	@Override
	public boolean check() {
		// The boundary is inclusive: a role that went offline exactly at the parsed time passes.
		return propRole.getLastOfflineTime() >= TimeUtils.parseDate(conf.getEarlyOfflineTime());
	}
}
