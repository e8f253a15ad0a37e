/*
 * Sends a system message by id to the GM's own role. The first two arguments are the message id
 * and a type, and any further arguments become the message parameters in order. Only type 0 leads
 * to a send, made inside a submitted procedure.
 */
package ares.logic.gm;

import ares.logic.msg.Message;

import java.util.LinkedList;
import java.util.List;

import xdb.Procedure;

public class Cmd_systemmsg extends GMCommand {

	@Override
	boolean exec(String[] args) {
		// With too few arguments the command replies with the usage text but still returns true.
		if (args.length < 2) {
			sendToGM(usage());
			return true;
		}

		final int msgId = Integer.valueOf(args[0]);
		final int type = Integer.valueOf(args[1]);
		final List<String> params = new LinkedList<>();
		// Copies args[2] onward in order; with exactly two arguments the parameter list stays
		// empty.
		for (int i = 2; i <= args.length - 1; i++) {
			params.add(args[i]);
		}
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				if (type == 0) {
					Message.psendSystemMessageToRole(getGmroleid(), msgId, params);
				}
				return true;
			}
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "//systemmsg msgId type parm...   type=0给自己发消息  type不等于0  给所有人发消息    参数个数必须大于2个";
	}

}
