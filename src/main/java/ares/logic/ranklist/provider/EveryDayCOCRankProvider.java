/*
 * Reads the Everydaycoclist ranking stored under this provider's own rankType and serves it to the
 * rank-list response and to score lookups. Unlike the 15-row providers, getMarshalOctets marshals
 * every record regardless of the page argument. It sets myrank only when the requester is found
 * and always sets hasmore to 1. getScoreRankList maps each 1-based rank to role id and score and
 * reports the requester's rank and the record count.
 */
package ares.logic.ranklist.provider;

import ares.logic.ranklist.EveryDayChargeRankData;
import ares.logic.ranklist.SRequestRankList;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.EveryDayCOCRankList;
import xbean.EveryDayCOCRankRecord;

import xtable.Everydaycoclist;

public class EveryDayCOCRankProvider extends RankProvider implements IProvider {
	EveryDayCOCRankProvider(int rankType, long requestRoleid) {
        super(rankType, requestRoleid);
    }
	
	@Override
    public List<Octets> getMarshalOctets(SRequestRankList response,
            int page) {
		// The table is keyed by rankType rather than by 1, so different rank types read different
		// lists.
		EveryDayCOCRankList list = Everydaycoclist.select(this.rankType);
		if(list == null) return null;
		List<EveryDayCOCRankRecord> ranklist = list.getRecords();
		List<Octets> octets = new ArrayList<Octets>();
		// No page window or maximum applies here: a list of 30 records yields 30 rows, ranked 1 to
		// 30.
		for(int i=0; i<ranklist.size(); ++i){
			EveryDayCOCRankRecord currentRecord = ranklist.get(i);
			EveryDayChargeRankData chargeRankData = new EveryDayChargeRankData();
			chargeRankData.roleid = currentRecord.getRoleid();
			chargeRankData.rolename = currentRecord.getRolename();
			chargeRankData.score = currentRecord.getScore();
			chargeRankData.schoolid = currentRecord.getSchool();
			chargeRankData.rank = i+1;
			octets.add( new OctetsStream().marshal(chargeRankData));
			if(currentRecord.getRoleid() == this.requestRoleid) {
				// myrank is written only on a match; otherwise the response keeps the value it
				// already held. The page field is not set by this method.
				response.myrank = i + 1;
			}
		}
		response.hasmore = 1;
		return octets;
    }

	@Override
	public RankData getScoreRankList() {
		Map<Integer, RankData.RoleData> rankList = new HashMap<Integer, RankData.RoleData>();
		EveryDayCOCRankList rankListBean = Everydaycoclist.select(rankType);
		 int myRank = 0;
		// An absent list gives an empty RankData with rank 0 and total 0, not null.
		if(null == rankListBean) {
			return new RankData(myRank, 0, rankList);
		}
		List<EveryDayCOCRankRecord> records = rankListBean.getRecords();
        for(int i = 0; i < records.size(); ++i) {
            EveryDayCOCRankRecord current = records.get(i);
            rankList.put(i+1, new RankData.RoleData(current.getRoleid(), current.getScore()));
            if(current.getRoleid() == requestRoleid) {
                myRank = i + 1;
            }
        }
        return new RankData(myRank, records.size(), rankList);
	}
	
}
