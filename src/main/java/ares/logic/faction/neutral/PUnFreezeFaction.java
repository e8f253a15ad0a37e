/*
 * Unfreezes every faction in the set returned by getDongjieFactions, after locking all of them.
 * Each faction is removed from that set and its type reset to 0. Each member of a faction that
 * still exists gets mail 456 with an empty parameter list and a queued procedure that clears their
 * weiwang.
 */
package ares.logic.faction.neutral;

import ares.logic.Properties2Role;
import ares.logic.faction.lasttimebattle.LastTimeBattleManager;
import ares.logic.util.CommonSingleThread;

import java.util.HashSet;
import java.util.Set;

import xbean.FactionInfo;

import xdb.Procedure;

import xtable.Factions;
import xtable.Locks;

/**
 * 解冻帮派，通知成员并清除成员威望
 * 
 */
public class PUnFreezeFaction extends Procedure {
	
	@Override
	protected boolean process() throws Exception {
		Set<Long> freezeKeys = LastTimeBattleManager.getDongjieFactions();
		lock(Locks.FACTIONLOCK, freezeKeys);
		// The loop walks a copy, so changes to the original set during the loop do not change
		// which keys are visited.
		for (Long freezeKey : new HashSet<Long>(freezeKeys)) {
			long factionKey = freezeKey;
			LastTimeBattleManager.removeFreezeFaction(factionKey);
			FactionInfo factionInfo = Factions.get(factionKey);
			// A faction with no record is still removed from the freeze set, then skipped.
			if(factionInfo == null){
				continue;
			}
			factionInfo.setType(0);
			Set<Long> keySet = factionInfo.getMembers().keySet();
			for (Long memberKey : keySet) {
				long roleId = memberKey;
				PClearFailFactions.sendMail(roleId, 456, -1, -1);
				clearWeiWang(roleId);
			}

		}
		return true;
	}

	/**
	 * Each role's weiwang is cleared in its own procedure, queued on CommonSingleThread.
	 */
	private void clearWeiWang(final long roleId) {
		CommonSingleThread.add(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				Properties2Role.getPropRole(roleId, false).clearWeiWang();
				return true;
			}
		});
	}
}
