/*
 * Replies to the GM with the max-online configuration text that a new GameControlImpl returns when
 * given null.
 */
package ares.logic.gm;

import ares.logic.mbean.GameControlImpl;

public class Cmd_getmax extends GMCommand {

	@Override
	boolean exec(String[] args) {
		sendToGM(new GameControlImpl().getMaxOnlineConfig(null));
		return true;
	}

	@Override
	String usage() {
		return "//getmax";
	}

}
