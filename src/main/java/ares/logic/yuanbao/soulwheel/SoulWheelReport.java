/*
 * Keeps the server-wide list of recent soul wheel win reports, stored under key 1 of the
 * Soulwheelreport table. A wrapper is built through getSoulWeelReport, which reads the record in
 * read-only or writable mode. The constructor empties the list whenever the stored activity id
 * differs from the current config id. New entries go in through addSoulWheelReport, and the list
 * is turned into an SSoulWheelReport for clients with toProtocal.
 */
package ares.logic.yuanbao.soulwheel;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.yuanbao.SyuanbaoTurntable;

import java.util.List;

import xbean.Pod;
import xbean.SoulWheelReportInfo;

import xtable.Soulwheelreport;

public class SoulWheelReport {

	private xbean.SoulWheelReport xSoulWheelReport;
	
	private boolean readOnly;
	
	public SoulWheelReport(xbean.SoulWheelReport soulWheelReport, boolean readOnly) {
		this.xSoulWheelReport = soulWheelReport;
		this.readOnly = readOnly;
		// The reset also runs in read-only mode, so a view built after a new activity starts shows
		// an empty list. When no activity is current (config is null), the stored reports are
		// kept.
		SyuanbaoTurntable config = SoulWheelManager.getCurSoulWheelConfig();
		if (null != config && config.id != xSoulWheelReport.getActivityid()) {
			xSoulWheelReport.setActivityid(config.id);
			xSoulWheelReport.getSoulwheelreports().clear();
		}
	}
	
	/**
	 * Read-only mode uses select and falls back to a fresh data object that is never inserted.
	 * Writable mode uses get and inserts a new record at key 1 when none exists.
	 */
	public static SoulWheelReport getSoulWeelReport(boolean readOnly) {
		xbean.SoulWheelReport soulWheelReport = null;
		if (readOnly) {
			soulWheelReport = Soulwheelreport.select(1);
		} else {
			soulWheelReport = Soulwheelreport.get(1);
		}
		if (null == soulWheelReport) {
			if (readOnly) {
				soulWheelReport = Pod.newSoulWheelReportData();
			} else {
				soulWheelReport = Pod.newSoulWheelReport();
				Soulwheelreport.insert(1, soulWheelReport);
			}
		}
		return new SoulWheelReport(soulWheelReport, readOnly);
	}

	public void addSoulWheelReport(int msgReportId, List<String> params) {
		// Writable access is required, because only a wrapper from the get/insert path is bound to
		// the stored record.
		if (readOnly) {
			throw new RuntimeException("SoulWheelReport.addSoulWheelReport is readOnly!");
		}
		SoulWheelReportInfo soulWheelReportInfo = Pod.newSoulWheelReportInfo();
		soulWheelReportInfo.setTime(WorldTime.getInstance().getTimeInMillis());
		soulWheelReportInfo.getParams().addAll(params);
		soulWheelReportInfo.setMsgreportid(msgReportId);
		xSoulWheelReport.getSoulwheelreports().add(soulWheelReportInfo);
		// The list is capped by TURN_WINNING_RECORD_NUM by dropping the oldest entry at index 0.
		// For example, with a cap of 20, the 21st add removes the first entry and keeps the newest
		// 20.
		if (xSoulWheelReport.getSoulwheelreports().size() > EnumerManager.getIntegerValue("TURN_WINNING_RECORD_NUM")) {
			xSoulWheelReport.getSoulwheelreports().remove(0);
		}
	}

	/**
	 * Each stored entry is copied, in stored order, into a new SoulWheelReportBean, so clients
	 * receive the reports oldest first.
	 */
	public SSoulWheelReport toProtocal() {
		SSoulWheelReport send = new SSoulWheelReport();
		for (SoulWheelReportInfo info : xSoulWheelReport.getSoulwheelreports()) {
			SoulWheelReportBean reportBean = new SoulWheelReportBean();
			reportBean.time = info.getTime();
			reportBean.params.addAll(info.getParams());
			reportBean.msgreport = info.getMsgreportid();
			send.soulwheelreports.add(reportBean);
		}
		return send;
	}
}
