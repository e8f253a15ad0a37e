/*
 * Runs when a merge's confirmation stage is closed and the merge is to be called off. It reads the
 * merge target from the faction's record and locks both factions. It then cancels the merge on the
 * target side first and on the own side second. A false from either step ends the procedure with
 * false.
 */
package ares.logic.faction.merge;

import ares.logic.EnumerManager;
import ares.logic.faction.FactionsManager;

import xbean.FactionInfo;

import xdb.Procedure;

import xtable.Factions;

public class PConfirmFactionMergeFuture extends Procedure {

	private final long factionKey;


	public PConfirmFactionMergeFuture(long factionKey) {
		super();
		this.factionKey = factionKey;
	}

	@Override
	protected boolean process() throws Exception {

		// 锁
		FactionMerge factionMerge = FactionMerge
				.getFactionMerge(factionKey,true);
		long targetFactionKey = factionMerge.getMergeFactionKey();
		FactionsManager.LockFactions(factionKey, targetFactionKey);
		FactionInfo myFaction = Factions.get(factionKey);
		if (null == myFaction)
			return false;
		FactionInfo targetFaction = Factions.get(targetFactionKey);
		if (null == targetFaction)
			return false;

		// The configured value is divided by 60 and truncated, so 150 becomes 2 and 59 becomes 0;
		// both cancel calls receive this whole number.
		int confirmHour = EnumerManager
				.getIntegerValue("FACTION_MERGED_CONFIRM")
				/ 60;
		// 目标帮取消合并
		if (!FactionMergeManager.cancelTargetFaction(myFaction.getFactionname(),
				targetFaction, confirmHour)) {
			return false;
		}
		//本帮取消合并
		if (!FactionMergeManager.cancelSelfFaction(myFaction,
				targetFaction.getFactionname(), confirmHour)) {
			return false;
		}
		return true;
	}

}
