/*
 * Shows the GM every auto-checked report record for one reported role as one text message. For
 * each record it lists who was reported, who reported first, the time of the first report, the
 * success count, the time of the last report and each stored report message by key.
 */
package ares.logic.gm;

import ares.logic.msg.report.AutoCheckedReport;
import ares.logic.util.TimeUtils;

import java.util.List;
import java.util.Map;

import xbean.ReportInfo;
import xbean.ReportInfos;

/** 
* 获取自动审核之后的所有举报信息，供调试bug使用
*/
public class Cmd_getcheckedreportinfo extends GMCommand
{
	@Override
	boolean exec(String[] args)
	{
		// The command returns false on a missing argument, on an id that is zero or less, and on
		// an empty result list. Each of these cases sends its own message first.
		if (args.length < 1)
		{
			sendToGM(usage());
			return false;
		}
		// A non-numeric argument makes Long.valueOf throw, so the code never gets to the id check
		// below.
		long roleId = Long.valueOf(args[0]);
		if (roleId <= 0)
		{
			sendToGM("roleid is error! roleid = " + roleId);
			return false;
		}
		AutoCheckedReport autoCheckedReport = AutoCheckedReport.getAutoCheckedReport(true);
		List<ReportInfos> reportInfos = autoCheckedReport.getReportInfosByRoleId(roleId);
		if (reportInfos.isEmpty())
		{
			sendToGM("该玩家没有自动审核的举报信息. roleid = " + roleId);
			return false;
		}
		// The text is built by plain string concatenation, one block per record, and each block
		// ends with a blank line.
		String result = "";
		for (ReportInfos xReportInfos : reportInfos)
		{
			result = result + "被举报者: " + xReportInfos.getReportedroleid() + "\n" + "第一个举报者: " + xReportInfos.getFirstreportroleid() + "\n" + "24小时内第一次被举报时间: "
					+ TimeUtils.formatTimeByType(xReportInfos.getFirstsuccesstime(), null) + "\n" + "24小时被举报成功次数: " + xReportInfos.getSuccesscount() + "\n" + "最后被举报时间： "
					+ TimeUtils.formatTimeByType(xReportInfos.getLastreporttime(), null) + "\n" + "举报信息:";
			for (Map.Entry<String, ReportInfo> entry : xReportInfos.getReportmsgsAsData().entrySet())
			{
				result = result + "\n" + entry.getKey() + " :\n" + entry.getValue().toString();
			}
			result = result + "\n\n";
		}
		sendToGM(result);
		return true;
	}

	@Override
	String usage()
	{
		return "//getcheckedreportinfo roleid";
	}

}
