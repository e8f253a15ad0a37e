/*
 * Needs exactly one integer argument and returns false otherwise; it parses the value and returns
 * true.
 */
package ares.logic.gm;

public class Cmd_hidebattle extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length != 1)
			return false;
		
		Integer on = Integer.parseInt(args[0]);
		if (on.intValue() == 1) {
		}
		return true;
	}

	@Override
	String usage() {
		return null;
	}

}
