/*
 * Submits PAddCareerExp to add the first argument as exp, either to the GM's own role or to the
 * role id given as the optional second argument.
 */
package ares.logic.gm;

import ares.logic.career.PAddCareerExp;

public class Cmd_addzyexp extends GMCommand {

	@Override
	boolean exec(String[] args) {
		
		long roleId = this.getGmroleid();
		if (args.length > 1) {
			roleId = Long.valueOf(args[1]);
		}
		
		int exp = Integer.valueOf(args[0]);
		new PAddCareerExp(roleId, exp, true).submit();
		return true;
	}

	@Override
	String usage() {
		return "//addstone exp [roleId]";
	}

}
