/*
 * Keeps each faction's boss damage ranking in the Factionbossrank table. get wraps one faction's
 * record as read-only or writable. update adds to a role's score and offers the entry to the
 * sorted rank list. sendAward mails every ranked role by position. The mode is fixed at get, and
 * update throws on a read-only instance.
 */
package ares.logic.activity.faction.moneystolen;

import ares.logic.faction.SInvadereward;
import ares.logic.main.ConfigManager;
import ares.logic.msg.mail.MailManager;
import ares.logic.ranklist.proc.RankListManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import xbean.FactionBossInfo;
import xbean.FactionBossInfos;
import xbean.Pod;

import xtable.Factionbossrank;

public class FactionBossRank {
	/**
	 * The SInvadereward type value whose rows supply boss-rank rewards in sendAward.
	 */
	public static final int RANK_TYPE_BOSS = 3;

	private FactionBossInfos xrank;
	private boolean readonly;

	private FactionBossRank(FactionBossInfos xrank, boolean readonly) {
		this.xrank = xrank;
		this.readonly = readonly;
	}

	/**
	 * Read-only uses select and falls back to a detached empty data object; writable uses get and
	 * inserts a new record under fackey when none exists, so later updates are stored.
	 */
	public static FactionBossRank get(long fackey, boolean readonly) {
		FactionBossInfos xrank = null;
		if (readonly) {
			xrank = Factionbossrank.select(fackey);
		} else {
			xrank = Factionbossrank.get(fackey);
		}
		if (xrank == null) {
			if (readonly) {
				xrank = Pod.newFactionBossInfosData();
			} else {
				xrank = Pod.newFactionBossInfos();
				Factionbossrank.insert(fackey, xrank);
			}
		}
		return new FactionBossRank(xrank, readonly);
	}

	public List<FactionBossInfo> getRank() {
		return xrank.getRank();
	}

	/**
	 * Scores accumulate in the per-role map, then a bean copy is offered to the rank list. The
	 * comparator orders by descending score (o2 minus o1) and matches entries by role id. Example:
	 * a role at 30 gaining 20 has 50 and sorts ahead of a 40 entry.
	 */
	public void update(long roleid, int score) {
		if (readonly)
			throw new RuntimeException();
		if(score <= 0) return;
		FactionBossInfo info = getInfo(roleid);
		info.setScore(info.getScore() + score);
		RankListManager.tryInsertRankRecord(getRank(), info.toBean(), new RankListManager.Comparator<FactionBossInfo>() {

			@Override
			public int compare(FactionBossInfo o1, FactionBossInfo o2) {
				return (o2.getScore() - o1.getScore());
			}

			@Override
			public boolean equalsTo(FactionBossInfo o1, FactionBossInfo o2) {
				return o1.getRoleid() == o2.getRoleid();
			}
		});

	}

	/**
	 * Never returns null; a role seen for the first time gets a new entry with its role id, stored
	 * in the map.
	 */
	public FactionBossInfo getInfo(long roleid) {
		FactionBossInfo info = xrank.getInfos().get(roleid);
		if (info == null) {
			info = Pod.newFactionBossInfo();
			info.setRoleid(roleid);
			xrank.getInfos().put(roleid, info);
		}
		return info;
	}

	/**
	 * Builds a rank-to-reward map from the boss-type config rows; a later row with the same
	 * paiming overwrites an earlier one.
	 */
	public void sendAward() {
		TreeMap<Integer, SInvadereward> confs = ConfigManager.getInstance().getConf(SInvadereward.class);
		Map<Integer, Integer> bossconf = new HashMap<Integer, Integer>();
		for (SInvadereward conf : confs.values()) {
			switch (conf.type) {
			case RANK_TYPE_BOSS:
				bossconf.put(conf.paiming, conf.Reward);
				break;
			}
		}
		int index = 0;
		for (FactionBossInfo info : xrank.getRank()) {
			// Index is the 1-based position in the rank list. Example: the third entry uses index
			// 3; if it maps to a positive reward it gets mail 397 with score and rank, otherwise
			// mail 432 with the score only.
			index++;
			Integer award = bossconf.get(index);
			if (award != null && award > 0) {
				Map<Integer, List<String>> allParams = new HashMap<Integer, List<String>>();
				allParams.put(3, Arrays.asList(info.getScore() + "", index + ""));
				MailManager.getInstance().pSendWhileCommit(info.getRoleid(), 397, award, allParams);
			} else {
				Map<Integer, List<String>> allParams = new HashMap<Integer, List<String>>();
				allParams.put(3, Arrays.asList(info.getScore() + ""));
				MailManager.getInstance().pSendWhileCommit(info.getRoleid(), 432, allParams);
			}
		}
	}
}
