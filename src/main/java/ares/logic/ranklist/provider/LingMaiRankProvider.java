/*
 * Builds one 15-row page of the LingMai rank list stored under key 1 of Lingmailist. Each row on
 * the page is marshalled into its own Octets, and the response's rank, paging and page fields are
 * filled; getScoreRankList returns null.
 */
package ares.logic.ranklist.provider;

import ares.logic.ranklist.LingMaiRankData;
import ares.logic.ranklist.SRequestRankList;
import ares.logic.ranklist.proc.RankListManager;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.List;

import xbean.LingMaiRankList;
import xbean.LingMaiRankRecord;

import xtable.Lingmailist;

public class LingMaiRankProvider extends RankProvider implements IProvider{

	LingMaiRankProvider(int rankType, long requestRoleid) {
		super(rankType, requestRoleid);
	}

	@Override
	public List<Octets> getMarshalOctets(SRequestRankList response, int page) {
		
		LingMaiRankList rankListBean = Lingmailist.select(1);
		if(null == rankListBean) return null;
		
		List<LingMaiRankRecord> recordList = rankListBean.getRecords();
		// Page p covers zero-based indices 15p to 15p+14, so page 2 gives start 30 and end 45.
		int start = page * 15;
		int end = (page + 1) * 15;
		// hasmore is 0 when records exist past this page and 1 otherwise: with 40 records, page 2
		// checks 45 < 40 and sets 1.
		int hasMorePage = (page + 1) * 15 < recordList.size() ? 0 : 1;
		int maxNum = RankListManager.getInstance().getPersonNumMaxByType(rankType);
		List<Octets> octets = new ArrayList<Octets>();
		int myRank = 0;
		for (int i = 0; i < recordList.size(); i ++) {
			LingMaiRankRecord current = recordList.get(i);
			if(i >= start && i < end && i < maxNum){
				LingMaiRankData data = new LingMaiRankData();
				data.roleid = current.getRoleid();
				data.rolename = current.getRolename();
				data.schoolid = current.getSchool();
				data.score = current.getScore();
				data.rank = i + 1;
				octets.add(new OctetsStream().marshal(data));
			}
			// The whole list is scanned so the requester is found even off this page, and the last
			// matching row wins.
			if(current.getRoleid() == requestRoleid){
				myRank = i + 1;
			}
		}
		if(myRank > maxNum){
			response.myrank = 0;
		}else{
			response.myrank = myRank;
		}
		response.hasmore = hasMorePage;
		response.page = page;
		return octets;
	}

	@Override
	public RankData getScoreRankList() {
		return null;
	}

}
