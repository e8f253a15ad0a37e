/*
 * Stops the GM's current battle replay by submitting PStopReply with the GM's own role id.
 */
package ares.logic.gm;

import ares.logic.battle.reply.PStopReply;

public class Cmd_repstop extends GMCommand {

	@Override
	boolean exec(String[] args) {
		new PStopReply(super.getGmroleid()).submit();
		return true;
	}

	@Override
	String usage() {
		return "//replystop";
	}

}
