/*
 * Handles a faction master's request to see a pending merge request from another faction. It
 * checks that the role is the master of its faction and that the faction has a pending merge timer
 * and a launching faction's key. It then sends SApplyMergeFaction carrying the launching faction's
 * name to that role.
 */
package ares.logic.faction.merge;

import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import xbean.FactionInfo;

import xdb.Procedure;

import xtable.Factions;
import xtable.Properties;

public class PAskAcceptApplyFactionMerge extends Procedure {
	private final  long roleId;
	public PAskAcceptApplyFactionMerge(long roleId){
		this.roleId = roleId;
	}
	@Override
	protected boolean process() throws Exception {
		long myFactionKey = Properties.selectFactionkey(roleId);
		if(myFactionKey <= 0)return false;
		FactionInfo myFaction = Factions.select(myFactionKey);
		if(null == myFaction){
             return false;
		}
		if(myFaction.getFactionmaster() !=  roleId){
			Message.psendMsgNotifyWhileRollback(roleId, 163344, null);
			return false;
		}
		long mergeFutureKey = myFaction.getMergedfuturekey();
		// With no pending timer it fails without notifying the role. A missing launcher key, by
		// contrast, sends message 163341.
		if(mergeFutureKey <= 0){
            return false;
		}
		long launchFactionKey  = myFaction.getBemergedfaction();
		if(launchFactionKey <= 0){
			Message.psendMsgNotifyWhileRollback(roleId, 163341, null);
			return false;
		}
		String factionname = Factions.selectFactionname(launchFactionKey);
		if(null == factionname)return false;
		SApplyMergeFaction send = new SApplyMergeFaction();
		send.factionname = factionname;
		CommonUtil.sendProtocol(roleId, send);
		return true;
	}

}
