/*
 * Serves the popularity rank list. getMarshalOctets builds one 15-row page from Popularlist for
 * the client and fills the response's rank, paging and page fields. getScoreRankList returns all
 * rows as rank-to-(role, popularity) entries in a RankData. A negative rankType reads the list
 * under that negative key and skips the requester lookup, while getScoreRankList always reads key
 * 1.
 */
package ares.logic.ranklist.provider;

import ares.logic.ranklist.PopularRankData;
import ares.logic.ranklist.SRequestRankList;
import ares.logic.ranklist.proc.RankListManager;
import ares.logic.ranklist.provider.RankData.RoleData;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.PopularRankList;
import xbean.PopularRankRecord;

import xtable.Popularlist;

public class PopularRankProvider extends RankProvider implements IProvider{

	public PopularRankProvider(int RankType, long requestRoleid) {
		super(RankType, requestRoleid);
	}

	@Override
	public List<Octets> getMarshalOctets(SRequestRankList response,int page) {
		
		PopularRankList rankListBean = null;
		if( rankType <0 ){
			rankListBean = Popularlist.select(rankType);
		}else{
			rankListBean = Popularlist.select(1);
		}
		if(rankListBean == null) return null;

		List<PopularRankRecord> recordList = rankListBean.getRecords();
		int start = page * 15;
		int end = (page + 1) * 15;
		int hasMorePage = (page + 1) * 15 < recordList.size() ? 0 : 1;
		// The cap uses the absolute type, so a negative type shares its positive counterpart's
		// cap.
		int maxNum = RankListManager.getInstance().getPersonNumMaxByType(Math.abs(rankType));
		List<Octets> octets = new ArrayList<Octets>();
		int myRank = 0;
		for(int i = 0; i < recordList.size(); i ++){
			PopularRankRecord current = recordList.get(i);
			if(i >= start && i < end && i < maxNum){
				PopularRankData data = new PopularRankData();
				data.roleid = current.getRoleid();
				data.rolename = current.getRolename();
				data.school = current.getSchool();
				data.popular = current.getPopularnum();
				data.rank = i + 1;
				octets.add(new OctetsStream().marshal(data));
			}
			
			// For a negative rankType this never matches, so myrank is sent as 0.
			if( rankType > 0 && current.getRoleid() == requestRoleid){
				myRank = i + 1;
			}
		}
		// With a cap of 100, a requester at rank 101 is reported as 0.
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
		Map<Integer, RoleData> rankList = new HashMap<Integer, RankData.RoleData>();
		PopularRankList rankListBean = Popularlist.select(1);
		int myRank = 0;
		if(null == rankListBean){
			return new RankData(myRank, 0, rankList);
		}
		List<PopularRankRecord> rankRecords = rankListBean.getRecords();
		for(int i = 0; i < rankRecords.size(); i ++){
			PopularRankRecord current = rankRecords.get(i);
			// Keys are 1-based ranks, and a role listed twice keeps its last position as myRank.
			rankList.put(i + 1, new RoleData(current.getRoleid(), current.getPopularnum()));
			if(current.getRoleid() == requestRoleid){
				myRank = i + 1;
			}
		}
		return new RankData(myRank, rankRecords.size(), rankList);
	}
}
