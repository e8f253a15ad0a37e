package ares.logic.faction.merge;

import ares.logic.EnumerManager;
import ares.logic.faction.FactionUtil;
import ares.logic.faction.FactionsManager;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.FactionInfo;
import xbean.TargetFactionBean;

import xdb.Procedure;

import xtable.Factionmerge;
import xtable.Factions;

/**
 * 被并帮为等待 ,此过程执行帮派为主被并帮担任角色
 * 
 */
public class PWaitingFactionMergeFuture extends Procedure {
	/**
	 * Key of the faction that received the merge request.
	 */
	private final long factionKey; // 主被并帮key
	
	public PWaitingFactionMergeFuture(long factionKey){
		this.factionKey = factionKey;
	}
	
	@Override
	protected boolean process() throws Exception {
		// 主被并帮处于被并请求中
		Long launchMergeKey = Factions.selectBemergedfaction(factionKey);
		// With no pending merge request there is nothing to cancel, so the procedure fails.
		if(null == launchMergeKey){
			return false;
		}
		// 锁住两个帮派 launchmegefactionkey,mefactionkey
		FactionsManager.LockFactions(factionKey, launchMergeKey);
		// Both factions are locked before either is read or changed.
		FactionInfo launchFaction = Factions.get(launchMergeKey);
		if(null == launchFaction){
			return false;
		}
		FactionInfo myFaction = Factions.get(factionKey);
		// 取消等待时效
		FactionMergeManager.cancelMergeTargetFutrue(myFaction);
		// hash map table: launchMegeKey,<targetfactionkey,targetname>
		FactionMerge factionMerge = FactionMerge.getFactionMerge(launchMergeKey, false);
		Map<Long, TargetFactionBean> targetFactions = factionMerge.getTargetFactions();
		// map table remove its value which targetFactionKey is mefakey
		targetFactions.remove(factionKey);
		// When the last target is removed, the launcher's whole merge record is deleted.
		if(CommonUtil.isEmpty(targetFactions)){
			// no target left, delete the whole key "launchMegeKey-value"
			Factionmerge.remove(launchMergeKey);
		}
		// send mail to launch faction and my faction
		sendMailMergeFutrue(myFaction, launchFaction);
		return true;
	}
	
	private void sendMailMergeFutrue(FactionInfo myFaction, FactionInfo launchFaction){
		// Integer division by 60, so a setting of 150 gives 2 and the remainder is dropped.
		int waitingHour = EnumerManager.getIntegerValue("FACTION_MERGED_REFUSE") / 60;
		// send mail to launch faction follower
		Map<Integer,List<String>> allParams = new HashMap<Integer,List<String>>();
		// Each side's mail shows the hour count followed by the other faction's name.
		allParams.put(3, Message.getStringList(waitingHour, myFaction.getFactionname()));
		FactionUtil.sendFactionMail(launchFaction.getMembers().keySet(), 429, allParams);
		// send mail to my faction follower
		Map<Integer,List<String>> targetParams = new HashMap<Integer,List<String>>();
		targetParams.put(3, Message.getStringList(waitingHour, launchFaction.getFactionname()));
		FactionUtil.sendFactionMail(myFaction.getMembers().keySet(), 428, targetParams);
	}
}
