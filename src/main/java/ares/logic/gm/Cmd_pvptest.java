/*
 * GM command with no effect: exec does nothing and always returns true, and usage is null.
 */
package ares.logic.gm;

public class Cmd_pvptest extends GMCommand{
	
	@Override
	boolean exec(String[] args) {
		return true;
	}

	@Override
	String usage() {
		return null;
	}

}
