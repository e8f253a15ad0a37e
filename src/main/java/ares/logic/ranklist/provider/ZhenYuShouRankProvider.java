/*
 * Serves one 15-entry page of the Zhenyushoulist ranking stored under key 1, serializing each
 * visible record as a ZhenYuShouRankData with its school and score. The per-type maximum from
 * RankListManager limits which entries are sent. It also hides the requester's rank when that rank
 * lies beyond the limit.
 */
package ares.logic.ranklist.provider;

import ares.logic.ranklist.SRequestRankList;
import ares.logic.ranklist.ZhenYuShouRankData;
import ares.logic.ranklist.proc.RankListManager;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.List;

import xbean.ZhenYuShouRankList;
import xbean.ZhenYuShouRankRecord;

import xtable.Zhenyushoulist;

public class ZhenYuShouRankProvider extends RankProvider implements IProvider {
	ZhenYuShouRankProvider(int rankType, long requestRoleid) {
		super(rankType, requestRoleid);
	}

	@Override
	public List<Octets> getMarshalOctets(SRequestRankList response, int page) {
		ZhenYuShouRankList rankListBean = Zhenyushoulist.select(1);
		if (null == rankListBean) {
			return null;
		}

		List<ZhenYuShouRankRecord> recordList = rankListBean.getRecords();
		int start = page * 15;
		int end = (page + 1) * 15;
		// hasmore is 0 when records remain after this page and 1 when this page is the last.
		int hasMorePage = (page + 1) * 15 < recordList.size() ? 0 : 1;

		int maxNum = RankListManager.getInstance().getPersonNumMaxByType(rankType);

		List<Octets> octets = new ArrayList<Octets>();
		int myRank = 0;
		for (int i = 0; i < recordList.size(); i++) {
			ZhenYuShouRankRecord current = recordList.get(i);
			// Window end and cap are both exclusive bounds: with a cap of 20, page 1 sends only
			// indices 15 to 19.
			if (i >= start && i < end && i < maxNum) {
				ZhenYuShouRankData data = new ZhenYuShouRankData();
				data.roleid = current.getRoleid();
				data.rolename = current.getRolename();
				data.schoolid = current.getSchool();
				data.score = current.getScore();
				data.rank = i + 1;
				octets.add(new OctetsStream().marshal(data));
			}
			if (current.getRoleid() == requestRoleid) {
				myRank = i + 1;
			}
		}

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
		// No score map is built for this ranking; callers get null.
		return null;
	}
}
