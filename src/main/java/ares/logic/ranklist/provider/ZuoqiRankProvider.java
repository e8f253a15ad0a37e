/*
 * Reads the ranking stored under key 1 of Zuoqilist in two forms. One is a 15-entry page of
 * serialized ZuoqiRankData for the response, capped by RankListManager's per-type maximum. The
 * other is a RankData map from one-based rank to role id and score that covers every record. Both
 * take list order as rank order and record the requester's position.
 */
package ares.logic.ranklist.provider;

import ares.logic.ranklist.SRequestRankList;
import ares.logic.ranklist.ZuoqiRankData;
import ares.logic.ranklist.proc.RankListManager;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.ZuoqiRankList;
import xbean.ZuoqiRankRecord;

import xtable.Zuoqilist;

public class ZuoqiRankProvider extends RankProvider implements IProvider {
	public ZuoqiRankProvider(int rankType, long requestRoleid) {
		super(rankType, requestRoleid);
	}

	@Override
	public List<Octets> getMarshalOctets(SRequestRankList response, int page) {
		ZuoqiRankList rankListBean = Zuoqilist.select(1);
		if (null == rankListBean) {
			return null;
		}

		List<ZuoqiRankRecord> recordList = rankListBean.getRecords();
		int start = page * 15;
		int end = (page + 1) * 15;
		// Example: 16 records on page 0 gives 15 < 16, so hasmore is 0; on page 1 it gives 30 < 16
		// false, so 1.
		int hasMorePage = (page + 1) * 15 < recordList.size() ? 0 : 1;

		int maxNum = RankListManager.getInstance().getPersonNumMaxByType(rankType);

		List<Octets> octets = new ArrayList<Octets>();
		int myRank = 0;
		for (int i = 0; i < recordList.size(); i++) {
			ZuoqiRankRecord current = recordList.get(i);
			if (i >= start && i < end && i < maxNum) {
				ZuoqiRankData data = new ZuoqiRankData();
				data.roleid = current.getRoleid();
				data.rolename = current.getRolename();
				data.level = current.getLevel();
				data.score = current.getScore();
				data.rank = i + 1;
				octets.add(new OctetsStream().marshal(data));
			}
			if (current.getRoleid() == requestRoleid) {
				myRank = i + 1;
			}
		}
		
		// The requester's rank is computed over the whole list, then zeroed if it lies past the
		// cap.
		if (myRank > maxNum) {
			response.myrank = 0;
		} else {
			response.myrank = myRank;
		}

		response.hasmore = hasMorePage;
		response.page = page;

		return octets;
	}

	@Override
	public RankData getScoreRankList() {
		Map<Integer, RankData.RoleData> rankList = new HashMap<>();
	
		ZuoqiRankList zuoqiRankList = Zuoqilist.select(1);
		int myRank = 0;
		if (null == zuoqiRankList) {
			// A missing row yields an empty RankData with rank and total 0 rather than null.
			return new RankData(myRank, 0, rankList);
		}

		List<ZuoqiRankRecord> zuoqiRankRecords = zuoqiRankList.getRecords();

		ZuoqiRankRecord current = null;
		for (int i = 0; i < zuoqiRankRecords.size(); ++i) {
			current = zuoqiRankRecords.get(i);
			// Keys run from 1 through the record count; unlike the paged method, no cap is
			// applied.
			rankList.put(i + 1, new RankData.RoleData(current.getRoleid(), current.getScore()));

			if (current.getRoleid() == requestRoleid) {
				myRank = i + 1;
			}
		}

		return new RankData(myRank, zuoqiRankRecords.size(), rankList);
	}

}
