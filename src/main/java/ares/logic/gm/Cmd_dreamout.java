/*
 * Accepts any arguments, does nothing and always reports success.
 */
package ares.logic.gm;

public class Cmd_dreamout extends GMCommand {
	@Override
	boolean exec(String[] args) {
		return true;
	}
	
	@Override
	String usage() {
		return null;
	}
}
