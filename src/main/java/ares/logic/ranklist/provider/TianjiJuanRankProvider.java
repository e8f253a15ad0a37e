/*
 * Builds one 15-row page of the TianjiJuan rank list stored under key 1 of Tianjijuanlist,
 * marshalling each row as a TianjiJuanRankData and filling the response's rank, paging and page
 * fields; getScoreRankList returns null.
 */
package ares.logic.ranklist.provider;

import ares.logic.ranklist.SRequestRankList;
import ares.logic.ranklist.TianjiJuanRankData;
import ares.logic.ranklist.proc.RankListManager;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.List;

import xbean.TianjiJuanRankList;
import xbean.TianjiJuanRankRecord;

import xtable.Tianjijuanlist;

public class TianjiJuanRankProvider extends RankProvider implements IProvider{

	public TianjiJuanRankProvider(int rankType, long requestRoleid) {
		super(rankType, requestRoleid);
	}

	@Override
	public List<Octets> getMarshalOctets(SRequestRankList response, int page) {
		TianjiJuanRankList rankListBean = Tianjijuanlist.select(1);
		if(null == rankListBean) return null;
		
		List<TianjiJuanRankRecord> recordList = rankListBean.getRecords();
		int start = page * 15;
		int end = (page + 1) * 15;
		// hasmore is 0 while rows remain beyond this page and 1 once it is the last; 16 records on
		// page 0 gives 15 < 16, so 0.
		int hasMorePage = (page + 1) * 15 < recordList.size() ? 0 : 1;
		int maxNum = RankListManager.getInstance().getPersonNumMaxByType(rankType);
		List<Octets> octets = new ArrayList<Octets>();
		int myRank = 0;
		for (int i = 0; i < recordList.size(); i ++) {
			TianjiJuanRankRecord current = recordList.get(i);
			// Rows past the configured cap are never sent, even if the page would reach them: with
			// a cap of 20, page 1 stops after rank 20.
			if(i >= start && i < end && i < maxNum){
				TianjiJuanRankData data = new TianjiJuanRankData();
				data.roleid = current.getRoleid();
				data.rolename = current.getRolename();
				data.schoolid = current.getSchool();
				data.score = current.getScore();
				data.rank = i + 1;
				octets.add(new OctetsStream().marshal(data));
			}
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
