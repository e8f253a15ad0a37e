/*
 * Builds this handler's award ranking from the list returned by CampRanks.getCampRank(true), with
 * index 0 becoming rank 1, so roles [a, b] give {1=a, 2=b}; nothing is stored here, so clearing
 * does nothing and rank values are 0.
 */
package ares.logic.ranklist.rankaward.imp;

import ares.logic.camp.CampRanks;
import ares.logic.ranklist.rankaward.PAbsRankAwardHanlder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.HonourRecord;

/**
 * 个人武勋排行
 */
public class WuxunRankHanlder extends PAbsRankAwardHanlder{

	public WuxunRankHanlder(int id) {
		super(id);
	}

	@SuppressWarnings("deprecation")
	@Override
	protected Map<Integer, Long> getRankInfoMap() {
		CampRanks campRanks = CampRanks.getCampRank(true);
		
		List<HonourRecord> ranks = campRanks.getRanks();
		Map<Integer, Long> rankMap = new HashMap<Integer, Long>();
		for(int i=0;i<ranks.size();i++){
			rankMap.put(i+1, ranks.get(i).getRoleid());
		}
		return rankMap;
	}

	
	@Override
	protected void clearRankData() {
		
	}

	@Override
	protected int getRankValue(long uniqueId) {
		return 0;
	}

}
