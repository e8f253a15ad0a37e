/*
 * Restores a target faction's waiting timer from the launch time kept in the requester's candidate
 * map. It subtracts the current time from the launch time plus the configured wait in minutes. A
 * positive remainder gets a new waiting timer for that remainder; otherwise
 * PWaitingFactionMergeFuture runs at once.
 */
package ares.logic.faction.merge;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.util.CommonUtil;

import xbean.FactionInfo;

import xdb.Procedure;

import xtable.Factions;

public class PStartMergeTargetFactionFutrue extends Procedure {

	private final long targetKey;
	private final long launchTime;
	
	
	public PStartMergeTargetFactionFutrue(long targetKey, long launchTime) {
		this.targetKey = targetKey;
		this.launchTime = launchTime;
	}

	@Override
	protected boolean process() throws Exception {
		FactionInfo targetFactionInfo = Factions.get(targetKey);
		if(null == targetFactionInfo)
			return false;
		int waitMinutes = EnumerManager
				.getIntegerValue("FACTION_MERGED_REFUSE");
		// For example, a launch at time T with a 60-minute wait, checked at T plus 45 minutes,
		// gives 900,000 ms left; checked at T plus 70 minutes, it gives a negative value.
		long diffTime = launchTime + waitMinutes * 60000L - WorldTime.getInstance().getTimeInMillis();
		if(diffTime > 0){
			targetFactionInfo.setMergedfuturekey(FactionMergeManager.getFutureKey(targetKey,FactionMergeTimer.FactionMergeTimerEnum.Merge_Waiting,diffTime));
		}else
			CommonUtil.executeProcedure(new PWaitingFactionMergeFuture(targetKey));
		return true;
	}

}
