/*
 * Sets the report flag (type 1) or the auto-review flag (type 2) on ReportManager and echoes the
 * value read back. A second argument of 1 turns the flag on; any other number turns it off.
 */
package ares.logic.gm;

import ares.logic.msg.report.ReportManager;

public class Cmd_openreport extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length < 2) {
			sendToGM(usage());
			return false;
		}
		
		int type = Integer.valueOf(args[0]);
		boolean isOpen = Integer.valueOf(args[1]) == 1;
		
		if (type == 1) {
			ReportManager.getInstance().setReportOpen(isOpen);
			sendToGM("举报功能开启状态：" + ReportManager.getInstance().isReportOpen());
		} else if (type == 2) {
			ReportManager.getInstance().setAutoReportOpen(isOpen);
			sendToGM("自动审核功能开启状态：" + ReportManager.getInstance().isAutoReportOpen());
		} else {
			sendToGM(usage());
		}
		
		// Returns true even when an unknown type only produced the usage text.
		return true;
	}

	@Override
	String usage() {
		return "//openreport [1-举报功能，2-自动审核功能] [0-关闭，1-开启]";
	}

}
