/*
 * Cancels one compensation by its id through GameControlImpl.cancelCompense and sends the returned
 * text to the GM.
 */
package ares.logic.gm;

import ares.logic.mbean.GameControlImpl;

/**
 *gs取消一次补偿
 */
public class Cmd_cancelaward extends GMCommand {

	@Override
	boolean exec(String[] args) {
		Long compensid = Long.valueOf(args[0]);
		GameControlImpl gci = new GameControlImpl();
		sendToGM(gci.cancelCompense(compensid,null));
		return true;
	}

	@Override
	String usage() {
		return "cancelaward [compensId]";
	}

}
