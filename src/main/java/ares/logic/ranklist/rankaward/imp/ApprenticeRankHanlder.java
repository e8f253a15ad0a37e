/*
 * Builds the ranking from the apprentice list stored under key 1, mapping list position to role
 * id. It leaves that list untouched after payout and reports 0 as every entry's value.
 */
package ares.logic.ranklist.rankaward.imp;

import ares.logic.ranklist.rankaward.PAbsRankAwardHanlder;
import ares.logic.util.CommonUtil;

import java.util.HashMap;
import java.util.Map;

import xbean.ApprenticeRankList;

import xtable.Apprenticelist;

public class ApprenticeRankHanlder extends PAbsRankAwardHanlder {

	public ApprenticeRankHanlder(int id) {
		super(id);
	}

	@Override
	protected Map<Integer, Long> getRankInfoMap() {
		// 徒弟
		ApprenticeRankList rankData = Apprenticelist.select(1);
		// A missing or empty list yields null, which the base class treats as an empty ranking.
		if (null != rankData && !CommonUtil.isEmpty(rankData.getRecords())) {
			Map<Integer, Long> rankMap = new HashMap<>();
			for (int i = 0; i < rankData.getRecords().size(); i++) {
				// List order is rank order: index 0 becomes rank 1.
				rankMap.put(i + 1, rankData.getRecords().get(i).getRoleid());
			}
			return rankMap;
		}
		return null;
	}

	@Override
	protected void clearRankData() {}

	@Override
	protected int getRankValue(long uniqueId) {
		return 0;
	}

}
