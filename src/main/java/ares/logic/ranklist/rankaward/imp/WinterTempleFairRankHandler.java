/*
 * Serves the winter temple fair ranking kept under key 1 of Templefairlist to the base award
 * handler: a 1-based rank-to-role-id map, one role's score, and a clear step that saves the list
 * to the backup row first.
 */
package ares.logic.ranklist.rankaward.imp;

import ares.logic.ranklist.rankaward.PAbsRankAwardHanlder;
import ares.logic.util.CommonUtil;

import java.util.HashMap;
import java.util.Map;

import xbean.Pod;
import xbean.TemplefairRankList;
import xbean.TemplefairRankRecord;

import xtable.Templefairlist;

/**
 * 冬季庙会排行榜
 */
public class WinterTempleFairRankHandler extends PAbsRankAwardHanlder {

	public WinterTempleFairRankHandler(int id) {
		super(id);
	}

	@Override
	protected Map<Integer, Long> getRankInfoMap() {
		@SuppressWarnings("deprecation")
		TemplefairRankList ranklist = Templefairlist.select(1);
		Map<Integer, Long> rankMap = null;
		// A missing or empty list yields null rather than an empty map.
		if (ranklist != null && !CommonUtil.isEmpty(ranklist.getRecords())) {
			rankMap = new HashMap<Integer, Long>();
			for (int i =0; i < ranklist.getRecords().size();i++) {
				rankMap.put(i + 1, ranklist.getRecords().get(i).getRoleid());
			}
		}
		return rankMap;
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void clearRankData() {
		// 1.获取副本存储位置
		TemplefairRankList ranklistBackUp = Templefairlist.get(backup_id);
		if (ranklistBackUp == null) {
			ranklistBackUp = Pod.newTemplefairRankList();
			Templefairlist.insert(backup_id, ranklistBackUp);
		}

		// 2.备份并清除排行榜
		TemplefairRankList rankList = Templefairlist.get(1);
		if (rankList != null) {
			// The backup is emptied and refilled with a copy() of each record before the live list
			// is cleared, leaving it with only the last ranking.
			ranklistBackUp.getRecords().clear();
			for (TemplefairRankRecord record : rankList.getRecords()) {
				ranklistBackUp.getRecords().add(record.copy());
			}
			rankList.getRecords().clear();
		}
	}
	@Override
	protected int getRankValue(long uniqueId) {
	    TemplefairRankList rankData = Templefairlist.select(1);
        if (null == rankData || CommonUtil.isEmpty(rankData.getRecords())) {
            return 0;
        }

        // Scans in order and returns the first matching role's score; a role absent from the list
        // gets 0, the same as a listed score of 0.
        for (int i = 0; i < rankData.getRecords().size(); i++) {
            TemplefairRankRecord record = rankData.getRecords().get(i);
            if (record.getRoleid() == uniqueId) {
                return record.getScore();
            }
        }
        
        return 0;
	}

}
