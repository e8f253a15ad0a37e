/*
 * Removes one faction's applications that are at least 24 hours old. The applicants map holds each
 * applicant's role id with the time of the application in milliseconds. Expired entries are pruned
 * through the iterator and their role ids collected. Those roles are then locked together, and the
 * faction key is removed from each one's apply-faction list in properties2Info. Returns false when
 * the faction is missing or has no applicants.
 */
package ares.logic.faction;

import ares.logic.Properties2Role;
import ares.logic.WorldTime;
import ares.logic.util.CommonUtil;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import org.apache.log4j.Logger;

import xbean.FactionInfo;
import xbean.properties2Info;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Factions;
import xtable.Locks;

/**   PDelExpireApplications   
 * 类描述：   定时清除帮派申请列表中过期的申请数据（每一个帮派从申请时间算起超过24小时就会被剔除）
 */
public class PDelExpireApplications extends Procedure {
	public static final Logger logger = Logger.getLogger(PDelExpireApplications.class);

	private final long factionKey;

	public PDelExpireApplications(long factionKey) {
		this.factionKey = factionKey;
	}

	@Override
	protected boolean process() throws Exception {
		
		FactionInfo factionInfo = Factions.get(factionKey);
		
		if(factionInfo == null)
			return false;
		
		Map<Long, Long> appMap = factionInfo.getApplicants();
		
		if(CommonUtil.isEmpty(appMap))
			return false;
		
		Iterator<Map.Entry<Long, Long>> it = appMap.entrySet().iterator();
		LinkedList<Long> roleList = new LinkedList<Long>();		// 收集申请已过期的角色ID
		long currentTime = WorldTime.getInstance().getTimeInMillis();
		
		while(it.hasNext()){
			Map.Entry<Long, Long> entry = it.next();
			
			// 86400000 ms is 24 hours, so an application made at time T is removed by any run at
			// T+86400000 or later.
			if(currentTime-entry.getValue()>= 86400000){
				it.remove();
				roleList.add(entry.getKey());
			}
		}
		
		if(CommonUtil.isNotEmpty(roleList)){
			// Role locks are taken only when something expired, and before any role's properties
			// are changed.
			Lockeys.lock(Lockeys.get(Locks.ROLELOCK, roleList));
			
			for(Long roleId : roleList){
				properties2Info properties2 =  Properties2Role.getPropRole(roleId, false).getProperties();
				properties2.getApplyfactionlist().remove(Long.valueOf(factionKey));
			}
			
			logger.info("帮派："+"factionKey = "+factionKey+" 清除了过期的申请数据："+roleList.size()+"条...");
		}

		return true;
	}

}
