/*
 * Timer task that submits a Procedure which gets UnCheckReport through getUnCheckReport(false) and
 * calls removeOverdueInfo on it.
 */
package ares.logic.timer;

import ares.logic.msg.report.UnCheckReport;

import java.util.TimerTask;

import xdb.Procedure;

/**
 * 每小时执行的任务
 *
 */
public class PerHourTask extends TimerTask {
	@Override
	public void run() {
		new Procedure() {
			@Override
			protected boolean process() {
				UnCheckReport unCheckReport = UnCheckReport.getUnCheckReport(false);
				unCheckReport.removeOverdueInfo();
				return true;
			}
		}.submit();
	}
}
