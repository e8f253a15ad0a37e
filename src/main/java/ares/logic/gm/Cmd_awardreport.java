/*
 * Triggers award reporting for the role ids in the first argument, or for the invoking GM's own
 * role when no argument is given.
 */
package ares.logic.gm;

import ares.logic.mbean.GameControlImpl;

public class Cmd_awardreport extends GMCommand {

	@Override
	boolean exec(String[] args) {
		String roleIds = String.valueOf(this.getGmroleid());
		if (args.length >= 1) {
			roleIds = args[0];
		}
		GameControlImpl gci = new GameControlImpl();
		gci.awardReportRoles(roleIds, null);
		return true;
	}

	@Override
	String usage() {
		return "//awardreport [roleid1,roleid2]不填则奖励自己";
	}

}
