/*
 * Accepts the command and returns true without reading its arguments or changing any data.
 */
package ares.logic.gm;

public class Cmd_addzcd extends GMCommand {

	@Override
	boolean exec(String[] args) { 
		return true;
	}

	@Override
	String usage() {
		return "addzcd petkey num [roleId]";
	}

}
