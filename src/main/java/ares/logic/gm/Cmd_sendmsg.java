/*
 * Sends the message with the given id to the GM, or to the role named in the optional second
 * argument. The send goes through Message.psendMsgNotifyWhileCommit inside a Procedure.
 */
package ares.logic.gm;

import ares.logic.msg.Message;

import xdb.Procedure;

public class Cmd_sendmsg extends GMCommand {
	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			sendToGM(usage());
			return false;
		}
		int msgId = Integer.valueOf(args[0]);
		long roleId = getGmroleid();
		if (args.length == 2) {
			roleId = Long.valueOf(args[1]);
		}
		final long roleid = roleId;
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				Message.psendMsgNotifyWhileCommit(roleid, msgId);
				return true;
			}
		}.submit();
		// This confirmation is sent right after submitting, without waiting for the Procedure to
		// run.
		sendToGM("发送成功:" + msgId);
		return true;
	}

	@Override
	String usage() {
		return "//sendmsg msgid [roleid]";
	}
}
