/*
 * Settles the festival ranking stored under key 1, using each role's score as its value. The reset
 * empties that ranking and also clears the record map stored under key 1.
 */
package ares.logic.ranklist.rankaward.imp;

import ares.logic.ranklist.rankaward.PAbsRankAwardHanlder;
import ares.logic.util.CommonUtil;

import java.util.HashMap;
import java.util.Map;

import xbean.FestivalRankList;
import xbean.FestivalRankMap;
import xbean.FestivalRankRecord;

import xtable.Festivalranklist;
import xtable.Festivalrankmap;

/**
 * 节日关注排行
 */
public class FestivalScoreRankHandler extends PAbsRankAwardHanlder {

	public FestivalScoreRankHandler(int id) {
		super(id);
	}

	@Override
	protected Map<Integer, Long> getRankInfoMap() {
		// 节日排行榜
		FestivalRankList rankData = Festivalranklist.select(1);
		// A missing or empty list yields null, so the base class pays nothing but still runs the
		// reset.
		if (null != rankData && !CommonUtil.isEmpty(rankData.getRecords())) {
			Map<Integer, Long> rankMap = new HashMap<>();
			for (int i = 0; i < rankData.getRecords().size(); i++) {
				rankMap.put(i + 1, rankData.getRecords().get(i).getRoleid());
			}
			return rankMap;
		}
		return null;
	}

	@Override
	protected void clearRankData() {
		// 读取排行榜
		FestivalRankList rankData = Festivalranklist.get(1);
		if (rankData != null) {
			// Only the record list is emptied; the ranking bean itself stays in the table.
			rankData.getRecords().clear();
		}

		// 清榜的同時，顺便把数据也清理了，方便管理
		FestivalRankMap festivalRankMap = Festivalrankmap.get(1);
		if (null != festivalRankMap) {
			festivalRankMap.getRecordsmap().clear();
		}
	}

	@Override
	protected int getRankValue(long uniqueId) {
		// 节日排行榜
		FestivalRankList rankData = Festivalranklist.select(1);
		if (null != rankData && !CommonUtil.isEmpty(rankData.getRecords())) {
			// The scan walks the list in rank order and returns the first matching role's score; a
			// role not found gets 0.
			for (int i = 0; i < rankData.getRecords().size(); i++) {
				FestivalRankRecord record = rankData.getRecords().get(i);
				if (record.getRoleid() == uniqueId) {
					return record.getScore();
				}
			}
			return 0;
		}
		return 0;
	}

}
