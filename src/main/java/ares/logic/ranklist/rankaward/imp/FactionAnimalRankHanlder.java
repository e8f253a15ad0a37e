/*
 * Settles the faction ranking stored under key 1, whose entries are faction keys rather than role
 * ids. This matches the base class's faction-wide mail path. The reset empties that ranking and
 * also clears the per-member feed score in every faction.
 */
package ares.logic.ranklist.rankaward.imp;

import ares.logic.faction.FactionUtil;
import ares.logic.faction.animal.FactionAnimal;
import ares.logic.ranklist.rankaward.PAbsRankAwardHanlder;
import ares.logic.util.CommonUtil;

import java.util.HashMap;
import java.util.Map;

import xbean.FactionAnimalRankList;

import xtable.Factionanimalranklist;

/**
 * 幻兽亲密度总排行 计算
 */
public class FactionAnimalRankHanlder extends PAbsRankAwardHanlder {

	public FactionAnimalRankHanlder(int id) {
		super(id);
	}

	@Override
	protected Map<Integer, Long> getRankInfoMap() {

		FactionAnimalRankList rankData = Factionanimalranklist.select(1);
		if (rankData != null && !CommonUtil.isEmpty(rankData.getRecords())) {
			Map<Integer, Long> rankMap = new HashMap<>();
			for (int i = 0; i < rankData.getRecords().size(); i++) {
				// Rank values here are faction keys, so the base class passes a faction key as the
				// entry id.
				rankMap.put(i + 1, rankData.getRecords().get(i).getFactionkey());
			}

			return rankMap;
		}

		return null;
	}

	@Override
	protected void clearRankData() {
		FactionAnimalRankList rankListBean = Factionanimalranklist.get(1);
		if (rankListBean != null) {
			rankListBean.getRecords().clear();
		}

		// 所有公会 清空个人幻兽积分
		for (long factionKey : FactionUtil.getAllFactionKeys()) {
			// 更新公会数据
			FactionAnimal facAnimal = FactionAnimal.getFactionAnimal(factionKey, false);
			facAnimal.clearAnimalFeedScore();
		}
	}

	@Override
	protected int getRankValue(long uniqueId) {
		return 0;
	}
}
