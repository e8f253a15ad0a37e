/*
 * Holds the single shared unchecked-report record, stored under key 1 of Uncheckreportinfos: a map
 * from reported role ID to its pending ReportInfos, plus a queue of role IDs waiting to be sent to
 * GMT. ReportRole takes its per-role beans from here. removeOverdueInfo drops entries that have
 * been idle longer than SAVE_UNCHECKED_TIME, first mailing the reporters when reports are still
 * pending. sendInfosToGMT drains the queue in batches into a delimited text string.
 */
package ares.logic.msg.report;

import ares.logic.WorldTime;
import ares.logic.util.EncodeBase64;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import xbean.Pod;
import xbean.ReportInfos;
import xbean.UnCheckReportInfos;

import xtable.Uncheckreportinfos;

public class UnCheckReport {

	private final Map<Long, ReportInfos> unCheckReportInfos;
	private final List<Long> sentGMTRoleIds;
	private final boolean readOnly;
	
	public static UnCheckReport getUnCheckReport(boolean readOnly){
		UnCheckReportInfos unCheckReportBean = null;
		if(readOnly){
			unCheckReportBean = Uncheckreportinfos.select(1);
		}else{
			unCheckReportBean = Uncheckreportinfos.get(1);
		}
		
		if(null == unCheckReportBean){
			if(readOnly){
				unCheckReportBean = Pod.newUnCheckReportInfosData();
			}else{
				unCheckReportBean = Pod.newUnCheckReportInfos();
				Uncheckreportinfos.insert(1, unCheckReportBean);
			}
			
		}
		
		return new UnCheckReport(unCheckReportBean, readOnly);
	}
	
	private UnCheckReport(UnCheckReportInfos unCheckReportBean, boolean readOnly){
		this.unCheckReportInfos = unCheckReportBean.getUncheckreportinfos();        
		this.sentGMTRoleIds = unCheckReportBean.getSentgmtroleids();
		this.readOnly = readOnly;
	}
	
	/**
	 * In read-only mode a missing role gets a fresh empty bean that is not stored, so separate
	 * calls return separate objects.
	 */
	public ReportInfos getReportInfos(long roleId) {
		ReportInfos reportInfosBean = unCheckReportInfos.get(roleId);
		if (null == reportInfosBean) {
			if (readOnly) {
				reportInfosBean = Pod.newReportInfosData();
			} else {
				reportInfosBean = Pod.newReportInfos();
				unCheckReportInfos.put(roleId, reportInfosBean);
			}
		}

		return reportInfosBean;
	}
	
	public void removeOverdueInfo(){
		Iterator<Map.Entry<Long, ReportInfos>> iter = unCheckReportInfos.entrySet().iterator();
		while(iter.hasNext()){
			Map.Entry<Long, ReportInfos> entry = iter.next();
			// An entry is overdue when its last report time plus SAVE_UNCHECKED_TIME is already in
			// the past.
			if(entry.getValue().getLastreporttime() + ReportManager.SAVE_UNCHECKED_TIME < System.currentTimeMillis()){
				// 已超过一天没有举报信息，判断是否有未处理的被举报信息				
				if(entry.getValue().getReportmsgs().isEmpty()){
					// 没有被举报信息，删除对应记录
					iter.remove();				
					continue;
				}
				
				// 有被举报
				ReportRole reportRole = ReportRole.getReportRole(entry.getValue(), entry.getKey(), readOnly);
				// If the fail mails cannot be sent because the first reporter is missing, the
				// entry is kept and met again on the next call.
				if(!reportRole.sendMailWhenFail()){
					ReportManager.logger.error("Remove overdue uncheck infomaitions faild. reportedRoleId : " + entry.getKey());
				}else{
					iter.remove();		
				}
			}
		}
	}
	
	/**
	 * 每次向GMT系统推送<reportedRoleId:20015&msg:您有代购的吗?#reporterroleids:8001|8002,msg:你开过无敌吗?#reporterroleids:8003|8004;reportedRoleId:20016&msg:您有代购的吗?#reporterroleids:8001|8002 >
	 * 每次num条举报数据，并且记录当前向GMT发送的时间戳。
	 * @param num
	 * @return
	 */
	public String sendInfosToGMT(int num){
		String result = "";
		// An empty queue is refilled with every role whose last report time is at or after its
		// last GMT fetch time; new beans have a fetch time of 0, so they always qualify. Up to num
		// roles are then taken from it.
		if(sentGMTRoleIds.isEmpty()){
			// get all uncheck reportinfo roleid that lastreporttime >= gmtGetTime from unCheckReportInfos
			Iterator<Map.Entry<Long, ReportInfos>> iter = unCheckReportInfos.entrySet().iterator();
			while(iter.hasNext()){
				Map.Entry<Long, ReportInfos> entry = iter.next();
				if(entry.getValue().getLastreporttime() >= entry.getValue().getGmtgettime())
					sentGMTRoleIds.add(entry.getKey());
			}
		}
				
		long now = WorldTime.getInstance().getTimeInMillis();
		int sendNum = sentGMTRoleIds.size() < num ? sentGMTRoleIds.size() : num;
		ReportManager.logger.info("sendInfosToGMT : reportinfos number = " + sendNum + ", requesttime = " + now);
		Iterator<Long> iter = sentGMTRoleIds.iterator();
		while(iter.hasNext() && sendNum > 0){
			ReportInfos xReportInfos = unCheckReportInfos.get(iter.next());
			if(null != xReportInfos){
				// Every role visited is stamped with the fetch time, including roles dropped below
				// for having no messages.
				xReportInfos.setGmtgettime(now);
				if(xReportInfos.getReportmsgs().isEmpty()){
					// 删除多余信息
					iter.remove();
					continue;
				}
				
				result += "reportedRoleId:" + xReportInfos.getReportedroleid() + "&";
				for(Map.Entry<String, xbean.ReportInfo> entry : xReportInfos.getReportmsgs().entrySet()){
					// Message text goes through EncodeBase64.transform before it is placed in the
					// output.
					String msg = new String(EncodeBase64.transform(entry.getKey().getBytes()));
					result += "msg:" + msg + "#reporterroleids:";
					for(Long l : entry.getValue().getReporterroleids().keySet()){
						long roleId = l;
						result += roleId + "|";
					}
					// Trailing separators are trimmed at each level: reporters 8001 and 8002 end
					// as "8001|8002", then "," closes the message, ";" closes the role, and the
					// final ";" is cut after the loop.
					result = result.substring(0, result.length()-1);
					result += ",";
				}
				result = result.substring(0, result.length()-1);
				result += ";";
				// Only roles actually written count toward num; missing or empty ones are removed
				// without using up a slot.
				sendNum--;
				iter.remove();
			}else{
				iter.remove();
			}
		}
		
		if(result.length() > 0)
			result = result.substring(0, result.length()-1);
		return result;
	}
}
