/*
 * Rebuilds the timers of one faction's merge record. In a state above 1, it locks the faction and
 * its merge target and restores the merge timers from both names. Otherwise it queues one
 * PStartMergeTargetFactionFutrue per candidate target, each with that target's launch time.
 */
package ares.logic.faction.merge;

import ares.logic.faction.FactionsManager;
import ares.logic.util.CommonUtil;

import java.util.Map;

import xbean.FactionInfo;
import xbean.TargetFactionBean;

import xdb.Procedure;

import xtable.Factions;

public class PStartMergeFutureWhileServerRestart extends Procedure {

	private final long factionKey;
	public PStartMergeFutureWhileServerRestart(long factionKey) {
		super();
		this.factionKey = factionKey;
	}

	@Override
	protected boolean process() throws Exception {
		FactionMerge factionMerge = FactionMerge.getFactionMerge(factionKey,true);
		int mergeState = factionMerge.getMergeState();
		if(mergeState > 1){
			long targeFactionKey = factionMerge.getMergeFactionKey();
			// The lock is taken before the key is checked; a key of 0 or below then returns false.
			FactionsManager.LockFactions(factionKey, targeFactionKey);
			if(targeFactionKey <= 0)
				return false;
			FactionInfo targetFaction = Factions.get(targeFactionKey);
			if(null == targetFaction)
				return false;
			factionMerge = FactionMerge.getFactionMerge(factionKey,false);
			FactionInfo factionInfo = Factions.get(factionKey);
			// Hands initMergeFactionFuture the target's name first and the own faction's name
			// second.
			return factionMerge.initMergeFactionFuture(targetFaction.getFactionname(), factionInfo.getFactionname());
		}else{
			//重新启动各目标帮的等待定时器
			for(Map.Entry<Long, TargetFactionBean> targetBean : factionMerge.getTargetFactions().entrySet()){
				CommonUtil.executeProcedure(new PStartMergeTargetFactionFutrue(targetBean.getKey(), targetBean.getValue().getLaunchmergetime()));
			}
		}
		return true;
	}

}
