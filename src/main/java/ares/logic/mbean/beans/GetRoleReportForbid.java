/*
 * Summarises a role's report-based mute state from three sources: the role name from PropRole, the
 * latest report record from AutoCheckedReport, and the current forbid flag from ShutupRole. Report
 * messages are Base64-encoded and joined with semicolons. With no reports, the time and message
 * fields are empty strings. The reply is logged at debug level, and parse or lookup errors become
 * failedMsg.
 */
package ares.logic.mbean.beans;

import ares.log.Logger;
import ares.logic.PropRole;
import ares.logic.mbean.AbstractRequestHandler;
import ares.logic.msg.report.AutoCheckedReport;
import ares.logic.msg.report.ShutupRole;
import ares.logic.util.Conv;
import ares.logic.util.EncodeBase64;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.ReportInfos;

public class GetRoleReportForbid extends AbstractRequestHandler {

	public GetRoleReportForbid(String name) {
		super(name);
	}

	static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> p) {
		try {
			String roleidStr = (String) p.get("roleid");
			long roleid = Long.parseLong(roleidStr);

			PropRole propRole = PropRole.getPropRole(roleid, true);

			if (null == propRole)
				return failedMsg("该玩家不存在.roleid:" + roleid);

			Map<Object, Object> result = new HashMap<Object, Object>();
			
			result.put("return", "true");
			result.put("roleid", String.valueOf(roleid));
			result.put("rolename", propRole.getName());
			
			AutoCheckedReport autoCheckedReport = AutoCheckedReport.getAutoCheckedReport(true);
			
			List<ReportInfos> reportInfos = autoCheckedReport.getReportInfosByRoleId(roleid);
			
			if(!reportInfos.isEmpty()){
				ReportInfos lastInfo = reportInfos.get(reportInfos.size()-1);
				// 禁言时长按成功举报次数翻倍（小时）
				int forbidHours = Conv.toInt(Math.pow(2, lastInfo.getSuccesscount()-1));
				
				result.put("starttime", sdf.format(new Date(lastInfo.getLastreportsucesstime())));
				result.put("lasttime", String.valueOf(forbidHours*60));
				String msgs = null;
				// Only the keys of reportmsgs are used. msgs starts null, so the first entry gets
				// no leading separator, and an empty map leaves msgs null, which is then stored as
				// null.
				for(String msg : lastInfo.getReportmsgs().keySet()){
					msgs = (null == msgs ? "" : msgs) + new String(EncodeBase64.transform(msg.getBytes())) + ";";
				}
				if(null != msgs)
					msgs = msgs.substring(0, msgs.length()-1);
				result.put("msgs", msgs);
			}else {
				result.put("starttime", "");
				result.put("lasttime", "");
				result.put("msgs", "");
			}
			
			// This runs in both branches, so every successful reply carries forbidstate as a
			// Boolean.
			ShutupRole forbidRole = ShutupRole.getShutupRole(roleid, true);
			result.put("forbidstate", forbidRole.isForbided());
			
			if(Logger.getLogger(GetRoleReportForbid.class).isDebugEnabled())
			Logger.getLogger(GetRoleReportForbid.class).debug(result.toString());

			return result;
		} catch (Exception e) {
			return failedMsg("roleId不正确" + e.getMessage());
		}
	}

}
