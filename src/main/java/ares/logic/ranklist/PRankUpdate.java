/*
 * Rolls over the flower ranking list named by rankType. It visits the top three records, copies
 * the first into the matching history list, then empties the current list. An absent or empty list
 * makes process return false with nothing changed. Only the four daily and weekly flower types
 * have a history target; any other type skips the copy but is still cleared.
 */
package ares.logic.ranklist;

import ares.logic.WorldTime;
import ares.logic.title.Title;
import ares.logic.util.CommonUtil;

import java.util.List;

import xbean.Pod;
import xbean.RoseListRecord;
import xbean.RoseRankList;

import xdb.Procedure;

import xtable.Roselist;

/**
 * 鲜花鲜草刷新往期榜
 */
public class PRankUpdate extends Procedure {
	private int rankType;
	
	public PRankUpdate(int rankType) {
		this.rankType = rankType;
	}
	
	@Override
	protected boolean process() throws Exception {
		RoseRankList records = Roselist.get(rankType);
		if (records == null) {
			return false;
		}
		List<RoseListRecord> sRecordList = records.getRecords();
		if (CommonUtil.isEmpty(sRecordList)) {
			return false;
		}
		// Walks positions 1 to 3 but stops at the list size, so a two-record list calls
		// getCurrentFlowerTitle for positions 1 and 2 only.
		for (int roseTitle = 1; roseTitle <= 3; roseTitle++) {
			if (roseTitle > sRecordList.size()) {
				break;
			}
			RoseListRecord current = sRecordList.get(roseTitle - 1);
			if (current != null) {
				long roleid = current.getMarshaldata().getRoleid();
				getCurrentFlowerTitle(roleid, roseTitle, rankType);
			}
		}
		RoseListRecord topRank = sRecordList.get(0);
		if (topRank == null) {
			// A null first record returns before the clear, so the current list keeps its records.
			return true;
		}
		// 当期榜首存入对应的往期榜
		switch (rankType) {
			case RankType.TODAY_SFLOWER_RANK: {
				updateHistoryRank(RankType.YESTERDAY_STOP_RANK, topRank);
				break;
			}
			case RankType.WEEK_SFLOWER_RANK:{
				updateHistoryRank(RankType.WEEK_STOP_RANK, topRank);
				break;
			}
			case RankType.TODAY_RFLOWER_RANK:{
				updateHistoryRank(RankType.YESTERDAY_RTOP_RANK, topRank);
				break;
			}
			case RankType.WEEK_RFLOWER_RANK:{
				updateHistoryRank(RankType.WEEK_RTOP_RANK, topRank);
				break;
			}
		}
		
		sRecordList.clear();
		
		return true;
	}
	
	public int getCurrentFlowerTitle(long roleid, int rank, int rankType){
		int initTitleId = 0;
		return initTitleId;
	}
	
	public int addFlowerTitle(long roleid, int newTitle, long configTime){
		if(newTitle <= 0){
			return 0;
		}
		// Expiry is configTime added to the current world time in milliseconds. A title the role
		// already holds is left as it is, yet newTitle is still returned.
		long availTime = configTime + WorldTime.getInstance().getTimeInMillis();
		if (!Title.hasTitle(roleid, newTitle)){
			Title.addTitle(roleid, newTitle, "", availTime, true);
		}
		return newTitle;
	}
	
	public void updateHistoryRank(int rankType, RoseListRecord topRank){
		RoseRankList records = Roselist.get(rankType);
		if (records == null){
			// A missing history list is created and inserted under its type, so the first rollover
			// has a list to write into.
			records = Pod.newRoseRankList();
			Roselist.insert(rankType, records);
		}
		List<RoseListRecord> sRecordList = records.getRecords();
		if (CommonUtil.isNotEmpty(sRecordList)){
			sRecordList.clear();
		}
		// Stores a copy of the top record rather than the record held by the current list, which
		// process clears next.
		sRecordList.add(topRank.copy());
	}
	
}
