/*
 * Submits a PWatchReply for the GM's own role, watching the reply whose id is given as the first
 * argument and parsed as a long.
 */
package ares.logic.gm;

import ares.logic.battle.reply.actreply.PWatchReply;

public class Cmd_wreply extends GMCommand {

	@Override
	boolean exec(String[] args) {
		long watchRoleId = getGmroleid();
		long replyId = Long.valueOf(args[0]);
		new PWatchReply(watchRoleId, replyId, 131, 1).submit();
		return true;
	}

	@Override
	String usage() {
		return "//wreply replyid";
	}

}
