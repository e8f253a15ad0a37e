/*
 * A GM command whose exec does nothing and always returns true.
 */
package ares.logic.gm;

public class Cmd_closegodequipturn extends GMCommand {

	@Override
	boolean exec(String[] args) {
		return true;
	}

	@Override
	String usage() {
		return "//closegodequipturn";
	}

}
