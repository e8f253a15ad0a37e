/*
 * Moves a role into the faction with key 1. A role that fails the offline-time or level check gets
 * mail 447 and the procedure still returns true. A role that passes joins through a nested
 * PJoinFactionByKey and gets mail 446. If that join fails, the error is logged and the procedure
 * returns false.
 */
package ares.logic.faction.neutral;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.StateCommon;
import ares.logic.WorldTime;
import ares.logic.faction.Module;
import ares.logic.msg.mail.MailManager;

import xbean.FactionInfo;

import xdb.Procedure;

import xtable.Factions;

/**
 * 被踢出到中立帮派
 * 
 */
public class PMoveToNeutralFaction extends Procedure {
	
	private final long roleId;
	
	public PMoveToNeutralFaction(long roleId) {
		this.roleId = roleId;
	}
	
	@Override
	protected boolean process() throws Exception {
		FactionInfo factionInfo = Factions.get(1L);
		if (factionInfo == null) {
			return false;
		}
		long now = WorldTime.getInstance().getTimeInMillis();
		// The config value is in days, converted to milliseconds in long arithmetic: 7 gives 7 ×
		// 86,400,000 = 604,800,000.
		long maxOfflineTime = EnumerManager.getIntegerValue("NEUTRALFACTION_LEAVE_TIME")*(24*60*60*1000L);
		int minLevelLimit = EnumerManager.getIntegerValue("NEUTRALFACTION_JOIN_LEVEL");
		if(!checkIsRightMember(roleId, now, maxOfflineTime, minLevelLimit)){
			MailManager.getInstance().pSendWhileCommit(roleId, 447, null);
			// Failing the checks still counts as success, with only the mail sent.
			return true;
		}
		
		// The nested procedure checks the level again on its own.
		if(!new PJoinFactionByKey(roleId, 1L).call()){
			Module.logger.error("PMoveToNeutralFaction 加入帮派失败，roleId: "+roleId);
			return false;
		}
		
		MailManager.getInstance().pSendWhileCommit(roleId, 446, null);
		
		return true;
	}
	
	/**
	 * 检测是否符合条件
	 */
	public boolean checkIsRightMember(long roleId, long nowTime, long maxOfflineTime, int minLevelLimit){
		// The offline limit applies only to roles that are not in a legal online state. For
		// example, with a 7-day limit, a role offline for 8 days fails, while an online role of
		// sufficient level always passes.
		PropRole propRole = PropRole.getPropRole(roleId, false);
		// 离线超过时限或等级不足
		if((!StateCommon.legalOnlineState(roleId) && nowTime - propRole.getLastOfflineTime()>maxOfflineTime) ||
				minLevelLimit > propRole.getLevel()){
			return false;
		}
		return true;
	}
}
