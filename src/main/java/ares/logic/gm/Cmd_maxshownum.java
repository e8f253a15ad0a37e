/*
 * GM command that sends a request, via GSetMaxShowRoleNum, to cap how many roles the GM's own role
 * is shown; the number must be above zero.
 */
package ares.logic.gm;

import ares.logic.GsClient;
import ares.maplogic.role.GSetMaxShowRoleNum;

public class Cmd_maxshownum extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			sendToGM(usage());
			return false;
		}

		int num = Integer.valueOf(args[0]);
		if (num <= 0) {
			sendToGM("num参数必须大于0");
			return false;
		}

		long roleid = getGmroleid();

		GsClient.pSendWhileCommit(new GSetMaxShowRoleNum(roleid, num));

		return true;
	}

	@Override
	String usage() {
		return "//maxshownum num";
	}

}
