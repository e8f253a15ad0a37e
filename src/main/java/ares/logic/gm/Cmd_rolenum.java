/*
 * Replies with the number of roles held in RoleManager as the total online count; no arguments are
 * read.
 */
package ares.logic.gm;

import ares.logic.map.RoleManager;

public class Cmd_rolenum extends GMCommand {

	@Override
	boolean exec(String[] args) {
		sendToGM("总在线人数"+RoleManager.getInstance().getRoles().size());
		return true;
	}

	@Override
	String usage() {
		return null;
	}

}
