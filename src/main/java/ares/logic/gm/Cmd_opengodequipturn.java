/*
 * exec ignores its arguments, does no work and reports success.
 */
package ares.logic.gm;

public class Cmd_opengodequipturn extends GMCommand {

	@Override
	boolean exec(String[] args) {
		return true;
	}

	@Override
	String usage() {
		return "//opengodequipturned";
	}

}
