/*
 * Submits a PReqBaishi procedure for the invoking GM's own role and ignores any arguments.
 */
package ares.logic.gm;

import ares.logic.friends.shitu.PReqBaishi;

public class Cmd_baishi extends GMCommand {

	@Override
	boolean exec(String[] args) {

		new PReqBaishi(getGmroleid()).submit();

		return true;
	}

	@Override
	String usage() {
		return "//baishi";
	}

}
