/*
 * GM command that takes any arguments, does nothing and reports success.
 */
package ares.logic.gm;

public class Cmd_enterfw extends GMCommand {
	@Override
	boolean exec(String[] args) {
		return true;
	}

	@Override
	String usage() {
		return "";
	}
}
