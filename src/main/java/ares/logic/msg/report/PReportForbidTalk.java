/*
 * Takes comma-separated role ids and removes duplicates through a set. For each role it builds a
 * ReportRole from its pending reports and applies success handling with one shared timestamp.
 * Failed ids are collected into the result message, and the procedure still returns true.
 */
package ares.logic.msg.report;

import java.util.HashSet;
import java.util.Set;

import xdb.Procedure;

/**
 * GM发送要禁言的玩家ID,举报成功
 * 
 *
 */
public class PReportForbidTalk extends Procedure{
	
	private String roleIdString;
	private String resultMsg;
	
	public PReportForbidTalk(String roleIdString) {
		this.roleIdString = roleIdString;
		resultMsg = "";
	}
	@Override
	protected boolean process() throws Exception {
		UnCheckReport unCheckReport = UnCheckReport.getUnCheckReport(false);
		
		String[] roleIdsArray = roleIdString.split(",");
		Set<Long> roleIdSet = new HashSet<Long>();
		for(String roleIdStr : roleIdsArray) {
			// Long.valueOf rejects padded entries, so "1, 2" throws on " 2" and the whole
			// procedure fails.
			roleIdSet.add(Long.valueOf(roleIdStr));
		}
		
		Set<Long> dealFailSet = new HashSet<Long>();
		// One timestamp is taken before the loop so every role in the batch gets the same time.
		Long nowTime = System.currentTimeMillis();
		for(long roleId : roleIdSet) {
			ReportRole reportRole = ReportRole.getReportRole(unCheckReport.getReportInfos(roleId), roleId, false);
			if(!reportRole.dealDataAfterReportSuccess(2, nowTime)) {
				dealFailSet.add(roleId);
			}
		}
		if(dealFailSet.isEmpty()) {
			resultMsg = "全部玩家举报禁言成功";
		} else {
			resultMsg = "部分玩家举报禁言成功." + dealFailSet.toString() + " 玩家禁言失败";
		}
		return true;
	}
	
	public String getMsg() {
		return resultMsg;
	}

}
