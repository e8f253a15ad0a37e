/*
 * Procedure that parses a count from a string and stores the text returned by sendInfosToGMT.
 * getMsg is meaningful only after process has run. Non-numeric input throws NumberFormatException
 * from Integer.valueOf.
 */
package ares.logic.msg.report;

import xdb.Procedure;

/**
 * GM查询是否有未审批举报玩家信息
 * 
 *
 */
public class PGetReportInfo extends Procedure{
	
	private String numberStr;
	private String resultMsg;
	
	public PGetReportInfo(String numString) {
		numberStr = numString;
		resultMsg = "";
	}
	@Override
	protected boolean process() throws Exception {
		UnCheckReport unCheckReport = UnCheckReport.getUnCheckReport(false);
		resultMsg = unCheckReport.sendInfosToGMT(Integer.valueOf(numberStr));
		return true;
	}
	
	public String getMsg() {
		return resultMsg;
	}

}
