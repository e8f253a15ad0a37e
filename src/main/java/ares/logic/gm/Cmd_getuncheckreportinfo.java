/*
 * Dumps the pending report data held for one role id to the GM as a single multi-line text. It
 * lists the reported role, the first reporter, the first successful report time within 24 hours,
 * the 24-hour success count and the last report time. Then it adds each stored report message
 * under its map key.
 */
package ares.logic.gm;

import ares.logic.msg.report.ReportRole;
import ares.logic.util.TimeUtils;

import java.util.Map;

import xbean.ReportInfo;
import xbean.ReportInfos;

/**
 * 查看未审核的玩家 举报信息
 *
 */
public class Cmd_getuncheckreportinfo extends GMCommand{

	@Override
	boolean exec(String[] args) {
		if(args.length<1){
			sendToGM(usage());
			return false;
		}
		// A non-numeric argument makes Long.valueOf throw NumberFormatException out of exec.
		long roleId = Long.valueOf(args[0]);
		if(roleId<=0){
			sendToGM("roleid is error! roleid = "+roleId);
			return false;
		}
		ReportRole reportRole = ReportRole.getReportRole(roleId, true);
		ReportInfos xReportInfos = reportRole.getReportInfos();
		// A reported role id of 0 means this role has no pending report record, so nothing is
		// listed.
		if(xReportInfos.getReportedroleid()==0){
			sendToGM("未审核的举报信息中无此玩家数据 roleid = "+roleId);
			return false;
		}
		
		String result = "";
		result+="被举报者: "+xReportInfos.getReportedroleid()+"\n"
				+"第一个举报者: "+xReportInfos.getFirstreportroleid()+"\n"
				+"24小时内第一次被举报时间: "+TimeUtils.formatTimeByType(xReportInfos.getFirstsuccesstime(), null)+"\n"
				+"24小时被举报成功次数: "+xReportInfos.getSuccesscount()+"\n"
				+"最后被举报时间： "+TimeUtils.formatTimeByType(xReportInfos.getLastreporttime(), null)+"\n"
				+"举报信息:";
		for(Map.Entry<String,ReportInfo> entry:xReportInfos.getReportmsgsAsData().entrySet()){
			result+="\n"+entry.getKey()+" :\n"+entry.getValue().toString();
		}
		result+="\n\n";
		sendToGM(result);
		return true;
	}

	@Override
	String usage() {
		return "//getuncheckreportinfo roleid";
	}

}
