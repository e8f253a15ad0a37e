/*
 * GM command whose exec does nothing but return true and whose usage text is null.
 */
package ares.logic.gm;

public class Cmd_sortwealth extends GMCommand{

	@Override
	boolean exec(String[] args) {
		return true;
	}

	@Override
	String usage() {
		return null;
	}

}
