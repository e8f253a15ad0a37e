/*
 * Lets the launching faction withdraw a merge after a target has been chosen, which means state 2
 * or above. Under locks on both factions it clears the target's link back to the launcher and
 * mails the target's members. It then cancels the launcher's merge through
 * tryCancelMergeFutrue(roleId) and mails the launcher's own members. If any step fails, process
 * returns false.
 */
package ares.logic.faction.merge;

import ares.logic.faction.FactionUtil;
import ares.logic.faction.FactionsManager;
import ares.logic.msg.Message;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.FactionInfo;

import xdb.Procedure;

import xtable.Factions;
import xtable.Properties;

public class PCancelFactionMerge extends Procedure{
	private final long roleId;
	public PCancelFactionMerge(long roleId){
		this.roleId = roleId;
	}
	@Override
	protected boolean process() throws Exception {
		Long factionKey = Properties.selectFactionkey(roleId);
		if(factionKey == null || factionKey <= 0)return false;
		FactionMerge factionMerge = FactionMerge.getFactionMerge(factionKey,true);
		long targetFactionKey = factionMerge.getMergeFactionKey();
		// Locks are taken before the state check, so the check and the changes that follow all run
		// while both factions are held.
		FactionsManager.LockFactions(factionKey, targetFactionKey);
		if(factionMerge.getMergeState() < 2){
			return false;
		}
		FactionInfo myFaction = Factions.get(factionKey);
		if(null == myFaction)return false;
        FactionInfo targetFaction = Factions.get(targetFactionKey);
        if(null == targetFaction){
            Message.psendMsgNotifyWhileRollback(roleId, 163333, null);
            return false;
        }
        // The target is updated first. If tryCancelMergeFutrue then refuses, process still returns
        // false after the target's field was already zeroed.
        if(!cancelTargetFaction(myFaction.getFactionname(),targetFaction)){
        	return false;
        }
        if(!cancelSelfFaction(myFaction,targetFaction.getFactionname())){
        	return false;
        }
		return true;
	}
	private boolean cancelTargetFaction(String factionName,xbean.FactionInfo targetFaction){
		targetFaction.setBemergedfaction(0);//被合并帮清除对方
		Map<Integer, List<String>> factionParam = new HashMap<Integer, List<String>>();
		factionParam.put(3, Message.getStringList(factionName));
		FactionUtil.sendFactionMail(targetFaction.getMembers().keySet(), 423, factionParam);
		return true;
	}
	private boolean cancelSelfFaction(FactionInfo myFaction,String targetFactionName){
		FactionMerge factionMerge = FactionMerge.getFactionMerge(myFaction.getKey(), false);
		// The cancel is given roleId, and a false result stops the own-faction mail from being
		// sent.
		if(!factionMerge.tryCancelMergeFutrue(roleId))return false;
		Map<Integer, List<String>> factionParam = new HashMap<Integer, List<String>>();
		factionParam.put(3, Message.getStringList(targetFactionName));
		FactionUtil.sendFactionMail(myFaction.getMembers().keySet(), 422, factionParam);
		return true;
	}
}
