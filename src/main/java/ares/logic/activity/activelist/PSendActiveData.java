/*
 * Procedure that sends a role's activity list for the current weekday. It builds a map of
 * per-activity overrides: first every activity not open this week is marked 0, then the ShuShan PK
 * and faction money-steal managers may adjust entries. That map, the time and the weekday go to
 * the role record, which is created if absent.
 */
package ares.logic.activity.activelist;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.faction.moneystolen.FactionMoneyStealManager;
import ares.logic.cross.activity.shushanpk.ShuShanPKManager;
import ares.logic.timer.ActivityManager;
import ares.logic.util.Conv;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import xdb.Procedure;

public class PSendActiveData extends Procedure {

	private final long roleId;

	public PSendActiveData(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		long now = WorldTime.getInstance().getTimeInMillis();
		int todayweekday = PlayActiveRole.getWeekday(EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"));
		// Passed to sendDataByWeekDay empty; only specialactivity is filled here.
		Map<Integer, Byte> speciallogic = new HashMap<Integer, Byte>();
		Map<Integer, Byte> specialactivity = new HashMap<Integer, Byte>();
		Set<Integer> notOpenActIds = ActivityManager.getCurWeekNoOpenActivityIds();
		for (int actid : notOpenActIds) {
			specialactivity.put(actid, Conv.toByte(0));
		}
		// Runs after the not-open marks, so these checks can change those entries.
		ShuShanPKManager.checkShuShanPKTask(specialactivity);
		FactionMoneyStealManager.checkShowFactionStealActivity(roleId, specialactivity);
		PlayActiveRole actrole = PlayActiveRole.getPlayActiveRole_True(roleId);
		actrole.sendDataByWeekDay(now, todayweekday, speciallogic, specialactivity);
		return true;
	}
}
