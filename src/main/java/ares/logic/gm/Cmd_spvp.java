/*
 * GM command whose exec ignores its arguments and only returns true.
 */
package ares.logic.gm;

public class Cmd_spvp extends GMCommand {

	@Override
	boolean exec(String[] args) {
		return true;
	}

	@Override
	String usage() {
		return "//spvp battle [otherroleid] || //spvp score [addvalue]";
	}

}
