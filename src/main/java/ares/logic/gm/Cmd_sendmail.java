/*
 * Sends a configured mail to a role inside a Procedure. With one argument, that argument is the
 * mail config id and the GM's own role is the target. With two arguments, the first is the role id
 * and the second is the config id; for example, "5001 12" mails config 12 to role 5001. Any other
 * count leaves the config id at 0 and the GM as the target.
 */
package ares.logic.gm;

import ares.logic.msg.mail.MailManager;

import xdb.Procedure;

public class Cmd_sendmail extends GMCommand {

	@Override
	boolean exec(String[] args) {
		long roleId = getGmroleid();
		int mailConfId = 0;
		if (args.length == 1) {
			mailConfId = Integer.valueOf(args[0]);
		} else if (args.length == 2) {
			roleId = Long.valueOf(args[0]);
			mailConfId = Integer.valueOf(args[1]);
		}
		final long roleid = roleId;
		final int mailconfid = mailConfId;
		new Procedure() {
			@Override
			protected boolean process() {
				MailManager.getInstance().send(roleid, mailconfid, null);
				return true;
			}
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "sendmail [mailConfId ?roleId]";
	}
}
