/*
 * Reuses Cmd_shownpc.showOrHide with show false, so the validation and the map-thread update are
 * shared.
 */
package ares.logic.gm;

/**
 * Hides every NPC of a base id in the scenes from the roles around it (//shownpc shows them again).
 */
public class Cmd_hidenpc extends Cmd_shownpc {

	@Override
	boolean exec(String[] args) {
		return showOrHide(args, false);
	}

	@Override
	String usage() {
		return "//hidenpc npcbaseid";
	}
}
