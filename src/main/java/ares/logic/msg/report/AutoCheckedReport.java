/*
 * Wraps the single row stored at key 1 of Autocheckedreportinfos, a list of ReportInfos records.
 * The factory uses select for read-only access; if the row is absent, it builds a new data object
 * that is never stored. Writable access uses get and inserts a new row when absent. Records are
 * appended in arrival order, and pruning drops them from the front.
 */
package ares.logic.msg.report;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import xbean.AutoCheckedReportInfos;
import xbean.Pod;
import xbean.ReportInfos;

import xtable.Autocheckedreportinfos;

/**
 * 自动检测玩家被举报记录类
 * 
 * 此类应放入Procedure中使用
 */
public class AutoCheckedReport {

	private final List<ReportInfos> autoCheckedInfos;
	
	public static AutoCheckedReport getAutoCheckedReport(boolean readOnly) {
		
		AutoCheckedReportInfos xAutoCheckedInfo = null;
		if(readOnly) {
			xAutoCheckedInfo = Autocheckedreportinfos.select(1);
		} else {
			xAutoCheckedInfo = Autocheckedreportinfos.get(1);
		}
		if(null == xAutoCheckedInfo) {
			if(readOnly) {
				xAutoCheckedInfo = Pod.newAutoCheckedReportInfosData();
			} else {
				xAutoCheckedInfo = Pod.newAutoCheckedReportInfos();
				Autocheckedreportinfos.insert(1, xAutoCheckedInfo);
			}
		}
		return new AutoCheckedReport(xAutoCheckedInfo, readOnly);
	}
	
	private AutoCheckedReport(AutoCheckedReportInfos xAutoCheckedInfo, boolean readOnly) {
		// The readOnly flag is not used here; writes through a read-only instance go only to
		// whatever object select or newAutoCheckedReportInfosData returned.
		autoCheckedInfos = xAutoCheckedInfo.getAutocheckedreportinfos();
	}
	
	/**
	 * 添加自动检测记录
	 */
	public void addAutoCheckedInfo(ReportInfos xReportInfos) {
		autoCheckedInfos.add(xReportInfos);
	}
	
	/**
	 * 清除超过保存时间的自动检测玩家记录
	 */
	public void removeOverdueInfo(){
		
		Iterator<ReportInfos> iter = autoCheckedInfos.iterator();
		while(iter.hasNext()) {
			ReportInfos xReportInfos = iter.next();
			// The scan stops at the first record still within the 7-day window, so it relies on
			// records being ordered by report time. For example, a record 8 days old is removed,
			// while one 6 days old ends the loop.
			if(xReportInfos.getLastreporttime() + ReportManager.SAVE_AUTO_CHECKED_TIME > System.currentTimeMillis()) {
				break;
			}
			iter.remove();
		}
	}
	
	/**
	 * 获得玩家自动检测记录
	 */
	public List<ReportInfos> getReportInfosByRoleId(long roleId) {
		
		// Returns a new list; removing from it does not touch the stored records.
		List<ReportInfos> infos = new ArrayList<ReportInfos>();
		for(ReportInfos xReportInfos : autoCheckedInfos) {
			if(xReportInfos.getReportedroleid() == roleId) {
				infos.add(xReportInfos);
			}
		}
		return infos;
	}
}
