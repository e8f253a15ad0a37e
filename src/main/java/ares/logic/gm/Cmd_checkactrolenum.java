/*
 * Toggles the static flag ActivityOpenLimitUtil.canCheckTeam, which controls whether activities
 * check the number of team members.
 */
package ares.logic.gm;

import ares.logic.activity.ActivityOpenLimitUtil;

/**
 * 设置活动是否检测组队人数
 */
public class Cmd_checkactrolenum extends GMCommand {
	@Override
	boolean exec(String[] args) {
		if (args.length != 1) {
			return sendToGM(usage());
		}
		try {
			// Boolean.parseBoolean never throws: any text other than "true" (in any case) gives
			// false.
			boolean result = Boolean.parseBoolean(args[0]);
			ActivityOpenLimitUtil.canCheckTeam = result;
			sendToGM("活动设置成"+(result?"检查":"不检查")+"队伍人数！");
			return true;
		} catch (Exception e) {
			return sendToGM(usage());
		}
	}

	@Override
	String usage() {
		return "//checkactrolenum [true/false]活动检查队伍人数";
	}

}
