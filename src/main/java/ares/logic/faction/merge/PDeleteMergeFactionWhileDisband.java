/*
 * Cancels a faction's standing as a merge target. It loads the faction, cancels its waiting merge
 * timer through FactionMergeManager, and can mail every member with template 430 when mailFlag is
 * set. The accept path of a merge request runs it without mail for each competing target.
 */
package ares.logic.faction.merge;

import ares.logic.faction.FactionUtil;

import xbean.FactionInfo;

import xdb.Procedure;

import xtable.Factions;

/**
 * 取消目标帮的合并申请
 *
 */
public class PDeleteMergeFactionWhileDisband extends Procedure {

	private final long factionKey;
	private final boolean mailFlag;

	public PDeleteMergeFactionWhileDisband(long factionKey,boolean mailFlag) {
		super();
		this.factionKey = factionKey;
		this.mailFlag = mailFlag;
	}

	@Override
	protected boolean process() throws Exception {
		// A non-positive key or a missing faction returns false with no change.
		if(factionKey <= 0)
			return false;
		FactionInfo factionInfo = Factions.get(factionKey);
		if(null == factionInfo)
			return false;	
		FactionMergeManager.cancelMergeTargetFutrue(factionInfo);
		//邮件通知
		if(mailFlag){
			FactionUtil.sendFactionMail(factionInfo.getMembers().keySet(), 430, null);
		}
		return true;
	}

}
