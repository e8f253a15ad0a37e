/*
 * Records audits that passed. Each one is an AuditingLogInfo copied from an AuditingInfo and keyed
 * by an increasing id, all inside one record stored under key 1. getAuditingLog loads or creates
 * that record the same way Auditing does, and clearAuditingLogs drops entries 30 days old or
 * older. Both write methods return -1 or false on a read-only instance.
 */
package ares.logic.shop.stallshop.auditing;

import ares.logic.WorldTime;
import ares.logic.shop.stallshop.warescolumn.StallWaresColumn;

import java.util.HashSet;
import java.util.Set;

import xbean.AuditingInfo;
import xbean.AuditingLogInfo;
import xbean.AuditingLogs;
import xbean.Pod;

import xtable.Auditinglog;

/**
 * 任务 : 审核通過的交易物品会记录存到这里
 */
public class AuditingLog {
	
	private AuditingLogs xAuditinglogs;
	
	private boolean readonly;
	
	private AuditingLog(AuditingLogs pAuditinglogs,boolean readonly){
		this.xAuditinglogs = pAuditinglogs;
		this.readonly = readonly;
	}
	
	public static AuditingLog getAuditingLog(boolean readonly){
		AuditingLogs pAuditinglogs = null;
		if(readonly){
			pAuditinglogs = Auditinglog.select(1);
		}else{
			pAuditinglogs = Auditinglog.get(1);
		}
		if(pAuditinglogs == null){
			if(readonly){
				pAuditinglogs = Pod.newAuditingLogsData();
				
			}else{
				pAuditinglogs = Pod.newAuditingLogs();
				Auditinglog.insert(1,pAuditinglogs);
			}
		}
		return new AuditingLog(pAuditinglogs,readonly);
	}
	
	
	/**
	 * Copies seller, buyer, price and times from the audit entry and stamps the current world
	 * time, which clearAuditingLogs later measures age from.
	 */
	public long addAuditingLog(long auditingkey,AuditingInfo auditingInfo){
		if(readonly){
			return -1;
		}
		
		AuditingLogInfo newauditinglogInfo = Pod.newAuditingLogInfo();
		newauditinglogInfo.setAuditingkey(auditingkey);
		newauditinglogInfo.setSellerid(auditingInfo.getSellerid());
		newauditinglogInfo.setBuyerid(auditingInfo.getBuyerid());
		newauditinglogInfo.setPrice(auditingInfo.getPrice());
		newauditinglogInfo.setEntertime(auditingInfo.getEntertime());
		newauditinglogInfo.setAuditingtime(auditingInfo.getAuditingtime());
		newauditinglogInfo.setAuditinglogtime(WorldTime.getInstance().getTimeInMillis());
		
		long key = incNextId();
		xAuditinglogs.getAuditinglogs().put(key, newauditinglogInfo);
		
		StallWaresColumn.logger.info(new StringBuffer()
		.append("审核通过记录审核日志信息-")
		.append("Bean : " + newauditinglogInfo));
		return key;
	}
	
	public boolean clearAuditingLogs(){
		if(readonly){
			return false;
		}
		
		long curTime = WorldTime.getInstance().getTimeInMillis();
		// Loops over a copy of the keys so entries can be removed from the map during the loop.
		Set<Long> auditinglogkeys = new HashSet<Long>(xAuditinglogs.getAuditinglogs().keySet());
		for(long auditinglogkey : auditinglogkeys){
			AuditingLogInfo auditingLogInfo = xAuditinglogs.getAuditinglogs().get(auditinglogkey);
			long subTime = curTime - auditingLogInfo.getAuditinglogtime();
			//超过30天的日志删除
			if(subTime >= 2592000000L){
				xAuditinglogs.getAuditinglogs().remove(auditinglogkey);
			}
		}

		return true;
	}
	
	public AuditingLogs getAuditingLogs(){
		return this.xAuditinglogs;
	}
	
	
	/**
	 * Same counter rule as in Auditing: the stored nextid plus one, throwing if it wraps negative.
	 */
	private long incNextId(){
		if(readonly){
			return 0;
		}
		long id = xAuditinglogs.getNextid() + 1;
		if(id < 0){
			throw new RuntimeException("");
		}
		xAuditinglogs.setNextid(id);
		return id;
	}
}
