/*
 * GM command that sends the GM the current world date and the week number TimeUtils computes for
 * it.
 */
package ares.logic.gm;

import ares.logic.WorldTime;
import ares.logic.util.TimeUtils;

public class Cmd_testcurweek extends GMCommand {

	@Override
	boolean exec(String[] args) {
		long now = WorldTime.getInstance().getTimeInMillis();
		int weeknum = TimeUtils.getCurrentWeek(now);
		String date = TimeUtils.getTodayStr(now);
		this.sendToGM("now:" + date + ",week:" + weeknum);
		return true;
	}

	@Override
	String usage() {
		return "testcurweek";
	}
	
}
