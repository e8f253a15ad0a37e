/*
 * Wraps the shared, per-activity list of battle-report entries stored in the Battlereport table.
 * getBattleReport checks the activity id against BattleReportManager and loads or creates the
 * stored bean, and the constructor drops entries from an earlier day. addBattleReport appends
 * entries up to a size limit, and toProtocal copies them into an SBattleReport. Read-only
 * instances come from select and, when the row is absent, wrap a fresh bean that is never
 * inserted; writable ones come from get and insert a new row on a miss.
 */
package ares.logic.battle.battlereport;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.util.TimeUtils;

import java.util.List;

import xbean.BattleReportInfo;
import xbean.Pod;

import xtable.Battlereport;

/**
 * 活动战报
 */
public class BattleReport {

	private final int activityId;
	private xbean.BattleReport xBattleReport;
	private boolean readOnly;

	private BattleReport(int activityId, xbean.BattleReport xBattleReport, boolean readOnly) {
		this.activityId = activityId;
		this.xBattleReport = xBattleReport;
		this.readOnly = readOnly;
		//是否重置活动日期
		long now = WorldTime.getInstance().getTimeInMillis();
		// If createtime is not on today's date per TimeUtils.inTheSameDay, the report restarts:
		// createtime becomes now and the list is emptied, so entries last only within one day.
		if (!TimeUtils.inTheSameDay(now, xBattleReport.getCreatetime())) {
			xBattleReport.setCreatetime(now);
			xBattleReport.getBattlereports().clear();
		}
	}

	/**
	 * Throws RuntimeException for an id not in the manager's list, and that list stays empty until
	 * BattleReportManager.init runs.
	 */
	public static BattleReport getBattleReport(int activityId, boolean readOnly) {
		if (!BattleReportManager.getInstance().checkActivitv(activityId)) {
			throw new RuntimeException("活动战报非法！activityId：" + activityId);
		}

		xbean.BattleReport battleReport = null;
		if (readOnly) {
			battleReport = Battlereport.select(activityId);
		} else {
			battleReport = Battlereport.get(activityId);
		}

		if (null == battleReport) {
			if (readOnly) {
				battleReport = Pod.newBattleReportData();
			} else {
				battleReport = Pod.newBattleReport();
				Battlereport.insert(activityId, battleReport);
			}
		}
		return new BattleReport(activityId, battleReport, readOnly);
	}

	public void clear() {
		xBattleReport.getBattlereports().clear();
		xBattleReport.setCreatetime(WorldTime.getInstance().getTimeInMillis());
	}

	public void addBattleReport(int configId, List<String> params) {
		if (readOnly) {
			throw new RuntimeException("BattleReport.addBattleReport is readOnly!");
		}
		BattleReportInfo battleReportInfo = Pod.newBattleReportInfo();
		battleReportInfo.setId(configId);
		battleReportInfo.getParams().addAll(params);
		xBattleReport.getBattlereports().add(battleReportInfo);
		//移除头部
		if (xBattleReport.getBattlereports().size() > EnumerManager.getIntegerValue("ZHANBAO_NUM_LIMIT")) {
			xBattleReport.getBattlereports().remove(0);
		}
	}

	public SBattleReport toProtocal() {
		SBattleReport send = new SBattleReport();
		for (BattleReportInfo battleReportInfo : xBattleReport.getBattlereports()) {
			BattleReportBean battleReportBean = new BattleReportBean();
			battleReportBean.id = battleReportInfo.getId();
			battleReportBean.params.addAll(battleReportInfo.getParams());
			send.battlereports.add(battleReportBean);
		}
		send.activityid = getActivityId();
		return send;
	}

	public int getActivityId() {
		return activityId;
	}
}
