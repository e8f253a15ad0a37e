/*
 * Replies whether SchoolCheckPointsManager reports the school checkpoint activity as open; no
 * arguments are read.
 */
package ares.logic.gm;

import ares.logic.activity.schoolcheckpoints.SchoolCheckPointsManager;

public class Cmd_scpstatus extends GMCommand {

	@Override
	boolean exec(String[] args) {
		boolean status = SchoolCheckPointsManager.getInstance().isActivityOpen();
		String statusStr = "未开启";
		if (status) {
			statusStr = "开启";
		}
		return sendToGM("门拍闯关当前状态为：" + statusStr);
	}

	@Override
	String usage() {
		return "//scpstatus";
	}

}
