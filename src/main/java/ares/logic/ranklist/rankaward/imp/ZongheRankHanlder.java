/*
 * Feeds the base award handler the ranking read from Rolezonghelist under this handler's own
 * inherited id, as a map from 1-based rank to role id; clearing does nothing and rank values are
 * 0.
 */
package ares.logic.ranklist.rankaward.imp;

import ares.logic.ranklist.rankaward.PAbsRankAwardHanlder;
import ares.logic.util.CommonUtil;

import java.util.HashMap;
import java.util.Map;

import xbean.RoleZongheRankList;
import xbean.RoleZongheRankRecord;

import xtable.Rolezonghelist;

public class ZongheRankHanlder extends PAbsRankAwardHanlder {

	public ZongheRankHanlder(int id) {
		super(id);
	}

	@SuppressWarnings("deprecation")
	@Override
	protected Map<Integer, Long> getRankInfoMap() {
		RoleZongheRankList rankData = Rolezonghelist.select(id);
		// No row for the id, or a row with no records, returns null instead of an empty map.
		if(null == rankData || CommonUtil.isEmpty(rankData.getRecords())){
			return null;
		}
		Map<Integer,Long> rankMap = new HashMap<Integer, Long>();
		for(int i=0;i<rankData.getRecords().size();i++){
			RoleZongheRankRecord record = rankData.getRecords().get(i);
			rankMap.put(i+1, record.getRoleid());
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
