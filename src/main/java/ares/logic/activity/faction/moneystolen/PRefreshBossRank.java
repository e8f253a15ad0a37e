/*
 * Adds the same score for every given role to the rank of the faction that owns a shared-HP boss,
 * and does nothing when the faction steal activity is closed or the boss cannot be found.
 */
package ares.logic.activity.faction.moneystolen;

import ares.logic.battle.sharehpboss.SharehpBoss;

import java.util.Collection;

import xdb.Procedure;

/**
 * 
 * 刷新排行榜
 * 
 *
 */
public class PRefreshBossRank extends Procedure {
	private final long bossid;
	private final Collection<Long> roleids;
	private final int score;

	public PRefreshBossRank(long bossid, Collection<Long> roleids, long score) {
		this.bossid = bossid;
		this.roleids = roleids;
		this.score = (int) score;
	}

	@Override
	protected boolean process() throws Exception {
		if (!FactionMoneyStealManager.isOpenFactionSteal()) {
			return false;
		}
		SharehpBoss boss = SharehpBoss.getShareBoss(bossid, true);
		if (boss == null) {
			return false;
		}
		long fackey = boss.getOwner();
		// The boss's owner key chooses which faction's rank is updated, and every role in the
		// collection gets the same score.
		FactionBossRank rank = FactionBossRank.get(fackey, false);
		for (Long roleid : roleids) {
			rank.update(roleid, score);
		}
		return true;
	}
}
