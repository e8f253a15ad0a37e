/*
 * Builds the friend ranking from the list stored under key 1, mapping list position to role id. It
 * leaves the list untouched after payout and reports 0 as every entry's value.
 */
package ares.logic.ranklist.rankaward.imp;

import ares.logic.ranklist.rankaward.PAbsRankAwardHanlder;
import ares.logic.util.CommonUtil;

import java.util.HashMap;
import java.util.Map;

import xbean.FriendRankList;

import xtable.Friendlist;

public class FriendRankHanlder extends PAbsRankAwardHanlder {

	public FriendRankHanlder(int id) {
		super(id);
	}

	@Override
	protected Map<Integer, Long> getRankInfoMap() {
		// 好友榜
		FriendRankList rankData = Friendlist.select(1);
		// A missing or empty list yields null, so nothing is paid.
		if (null != rankData && !CommonUtil.isEmpty(rankData.getRecords())) {
			Map<Integer, Long> rankMap = new HashMap<>();
			for (int i = 0; i < rankData.getRecords().size(); i++) {
				// Index i becomes rank i + 1, so the first record is rank 1.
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
