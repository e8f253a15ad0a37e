/*
 * Serves the Zonghe role rank lists. getMarshalOctets reads the list stored under the request's
 * own rank type, so types 1 to 7 each page a different list. It writes each row on the 15-row page
 * field by field into an OctetsStream and fills the response's rank, paging, page and mytitle
 * fields. getScoreRankList always reads the list under key 1 and returns all rows as
 * rank-to-(role, score) entries.
 */
package ares.logic.ranklist.provider;

import ares.logic.ranklist.SRequestRankList;
import ares.logic.ranklist.proc.RankListManager;
import ares.logic.ranklist.provider.RankData.RoleData;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.RoleZongheRankList;
import xbean.RoleZongheRankRecord;

import xtable.Properties;
import xtable.Rolezonghelist;

public class RoleZongheRankProvider extends RankProvider implements IProvider{

	RoleZongheRankProvider(int rankType, long requestRoleid) {
		super(rankType, requestRoleid);
	}

	@Override
	public List<Octets> getMarshalOctets(SRequestRankList response, int page) {
		
		RoleZongheRankList ranlListBean = Rolezonghelist.select(rankType);
		if(null ==ranlListBean) return null;
		
		List<RoleZongheRankRecord> roleRankList = ranlListBean.getRecords();
		int start = page * 15;
		int end = (page + 1) * 15;
		int hasMorePage = (page + 1) * 15 < roleRankList.size() ? 0 : 1;
		int maxNum = RankListManager.getInstance().getPersonNumMaxByType(rankType);
		List<Octets> octets = new ArrayList<Octets>();
		int myRank = 0;
		for(int i = 0; i < roleRankList.size(); i ++){
			RoleZongheRankRecord current = roleRankList.get(i);
			if(i >= start && i < end && i < maxNum){
				// Fields are written in a fixed order (role id, name as UTF-16LE text, school,
				// score, level, then the 1-based rank), and the reader must take them back in the
				// same order.
				OctetsStream os = new OctetsStream();
				os.marshal(current.getRoleid());
				os.marshal(current.getRolename(), "UTF-16LE");
				os.marshal(current.getSchool());
				os.marshal(current.getScore());
				os.marshal(current.getLevel());
				os.marshal(i + 1);
				octets.add(os);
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
		// mytitle carries the requester's stored max Zonghe score as decimal text, whatever page
		// was asked for.
		response.mytitle = String.valueOf(Properties.selectRolezonghemaxscore(requestRoleid));
		response.hasmore = hasMorePage;
		response.page = page;
		return octets;
	}

	@Override
	public RankData getScoreRankList() {
		Map<Integer, RoleData> rankList = new HashMap<Integer, RankData.RoleData>();
		RoleZongheRankList rankListBean = Rolezonghelist.select(1);
		int myRank = 0;
		// No list gives an empty RankData rather than null.
		if(null == rankListBean){
			return new RankData(myRank, 0, rankList);
		}
		List<RoleZongheRankRecord> rankRecords = rankListBean.getRecords();
		for(int i = 0; i < rankRecords.size(); i ++){
			RoleZongheRankRecord current = rankRecords.get(i);
			rankList.put(i + 1, new RoleData(current.getRoleid(), current.getScore()));
			if(current.getRoleid() == requestRoleid){
				myRank = i + 1;
			}
		}
		return new RankData(myRank, rankRecords.size(), rankList);
	}


}
