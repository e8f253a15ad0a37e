/*
 * Opens or closes the school checkpoint activity through SchoolCheckPointsManager when given
 * "start" or "end", then echoes the new state. Any other argument, or no argument, only sends back
 * the usage text.
 */
package ares.logic.gm;

import ares.logic.activity.schoolcheckpoints.SchoolCheckPointsManager;

public class Cmd_scpstartorend extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			return sendToGM(usage());
		}
		String status = args[0];
		if ("start".equals(status)) {
			SchoolCheckPointsManager.getInstance().setActivityOpen(true);
		} else if ("end".equals(status)) {
			SchoolCheckPointsManager.getInstance().setActivityOpen(false);
		} else {
			return sendToGM(usage());
		}
		return sendToGM("设置门派闯关个状态成功！当前为：" + status);
	}

	@Override
	String usage() {
		return "//scpsendaward str[start or end]";
	}

}
