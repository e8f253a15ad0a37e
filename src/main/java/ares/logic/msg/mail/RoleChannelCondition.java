/*
 * One of the mail-to-role tests; it matches the role's channel exactly against the split list.
 */
package ares.logic.msg.mail;

import ares.logic.PropRole;
import ares.logic.message.SPostbox;

import java.util.Arrays;

/**
 * The config's ChannelID lists the channels, split by semicolons (full-width ones too), whose roles
 * get the mail.
 */
public class RoleChannelCondition extends MailToRoleCondition {

	public RoleChannelCondition(SPostbox conf, PropRole propRole) {
		super(conf, propRole);
	}

	@Override
	public boolean check() {
		// Full-width semicolons become ASCII ones first, so "a；b" and "a;b" both give [a, b].
		// Spaces around entries are not trimmed.
		return Arrays.asList(conf.getChannelID().replace("；", ";").split(";")).contains(propRole.getChannel());
	}
}
