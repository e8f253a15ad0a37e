/*
 * Closes a round: sends booty for each faction through its own procedure, unfreezes factions, then
 * refreshes the top-three cache.
 */
package ares.logic.faction.lasttimebattle;

import ares.logic.faction.FactionUtil;
import ares.logic.faction.booty.PSendBooty;
import ares.logic.faction.neutral.PUnFreezeFaction;
import ares.logic.util.CommonUtil;

import java.util.List;

import xdb.Procedure;

public class PActivityOver extends Procedure{

	@Override
	protected boolean process() throws Exception {
		List<Long> allFactionKeys = FactionUtil.getAllFactionKeys();
		if (CommonUtil.isEmpty(allFactionKeys)) {
			return false;
		}
		for (long factionkey : allFactionKeys) {
			CommonUtil.executeProcedure(new PSendBooty(factionkey));
		}
		CommonUtil.executeProcedure(new PUnFreezeFaction());
		// EndTask runs this once the clock reaches endTime, so once it is past endTime isFinalTime
		// is false and the cache is emptied.
		LastTimeBattleManager.initTop3FactionsCache();
		return true;
	}	

}
