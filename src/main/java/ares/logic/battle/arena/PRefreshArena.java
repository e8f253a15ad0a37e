/*
 * Runs the arena rank's end-of-day settlement, handing it the given list of online role ids.
 */
package ares.logic.battle.arena;

import java.util.List;

import xdb.Procedure;

/**
 * 日终结算竞技场排行
 * 
 */
public class PRefreshArena extends Procedure {

	public List<Long> onlineRoleIds;
	
	public PRefreshArena(List<Long> onlineRoleIds) {
		this.onlineRoleIds = onlineRoleIds;
	}

	@Override
	protected boolean process() throws Exception {
		ArenaRank.getArenaRank(false).whenTheDayOver(onlineRoleIds);
		return true;
	}

}
