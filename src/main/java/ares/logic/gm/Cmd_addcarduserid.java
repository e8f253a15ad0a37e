/*
 * GM command that passes each argument to Module.addCardUserIdList as a user ID and reports how
 * many were given.
 */
package ares.logic.gm;

import ares.log.Module;

public class Cmd_addcarduserid extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			return false;
		}
		for (String arg : args) {
			Module.addCardUserIdList(arg);
		}
		sendToGM("共添加了"+args.length+"个userID");
		return true;
	}
	
	@Override
	String usage() {
		return null;
	}

}
