/*
 * Holds the singleton list of activity ids that may have battle reports, and offers static entry
 * points that wrap report writes in xdb Procedure objects handed to CommonUtil.executeProcedure.
 * init must run before any check, because the list starts empty and checkActivitv rejects every id
 * until then.
 */
package ares.logic.battle.battlereport;

import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import java.util.LinkedList;
import java.util.List;

import xdb.Procedure;

public class BattleReportManager {
	private List<Integer> activityIds = new LinkedList<Integer>();
	private static BattleReportManager _instance = new BattleReportManager();

	private BattleReportManager() {

	}

	public static BattleReportManager getInstance() {
		return _instance;
	}

	/**
	 * Clears the list first, so calling init again leaves one copy of each id rather than
	 * duplicates.
	 */
	public void init() {
		activityIds.clear();
		activityIds.add(203);
		activityIds.add(204);
		activityIds.add(205);
		activityIds.add(209);
	}

	public List<Integer> getActivityIds() {
		return activityIds;
	}

	public boolean checkActivitv(int activityId) {
		if (getInstance().getActivityIds().contains(activityId)) {
			return true;
		}
		return false;
	}

	/**
	 * Loads the shared report as writable and appends to it; an unknown activityId makes
	 * getBattleReport throw inside process.
	 */
	public static void addBattleReport(final int activityId, final int configId, final Object... param) {
		Procedure p = new Procedure() {
			@Override
			protected boolean process() throws Exception {
				BattleReport battleReport = BattleReport.getBattleReport(activityId, false);
				battleReport.addBattleReport(configId, Message.getStringList(param));
				return true;
			}
		};
		CommonUtil.executeProcedure(p);
	}

	// 功能战报start
	public static void addBattleReportRole(final long roleId, final int activityId, final int configId, final Object... param) {
		Procedure p = new Procedure() {
			@Override
			protected boolean process() throws Exception {
				BattleReportRole battleReportRole = BattleReportRole.getBattleReportRole(roleId, false);
				battleReportRole.addBattleReport(activityId, configId, Message.getStringList(param));
				return true;
			}
		};
		CommonUtil.executeProcedure(p);
	}

	/**
	 * Empties the shared list and sets createtime to now, so the daily reset does not clear it
	 * again on the same day.
	 */
	public static void clearBattleReport(final int activityId) {
		Procedure p = new Procedure() {
			@Override
			protected boolean process() throws Exception {
				BattleReport battleReport = BattleReport.getBattleReport(activityId, false);
				battleReport.clear();
				return true;
			}
		};
		CommonUtil.executeProcedure(p);
	}
}
