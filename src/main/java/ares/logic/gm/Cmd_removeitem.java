/*
 * Removes thrown items by calling removeThrowItem on a fresh ThrowItemTask built with no
 * arguments.
 */
package ares.logic.gm;

import ares.logic.activity.throwitem.ThrowItemTask;

public class Cmd_removeitem extends GMCommand {

	@Override
	boolean exec(String[] args) {
		new ThrowItemTask().removeThrowItem();
		return true;
	}

	@Override
	String usage() {
		return "//removeitem ";
	}

}
