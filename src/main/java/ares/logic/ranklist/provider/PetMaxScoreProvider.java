/*
 * Serves the pet max-score rank list in two forms. getMarshalOctets builds a 15-row client page
 * from Petmaxscoreranklist and sets the response's rank, paging and page fields. getScoreRankList
 * returns every row as rank-to-(role, pet grade) entries in a RankData. A negative rankType
 * selects the list stored under that negative key for paging, but getScoreRankList always reads
 * key 1.
 */
package ares.logic.ranklist.provider;

import ares.logic.ranklist.PetMaxScoreRankData;
import ares.logic.ranklist.SRequestRankList;
import ares.logic.ranklist.proc.RankListManager;
import ares.logic.ranklist.provider.RankData.RoleData;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.PetMaxScoreRankList;
import xbean.PetMaxScoreRankRecord;

import xtable.Petmaxscoreranklist;

public class PetMaxScoreProvider extends RankProvider implements IProvider{

	PetMaxScoreProvider(int rankType, long requestRoleid) {
		super(rankType, requestRoleid);
	}
	@Override
	public List<Octets> getMarshalOctets(SRequestRankList response,int page) {
		
		PetMaxScoreRankList list = null;
		if( rankType <0 ){
				list = Petmaxscoreranklist.select(rankType);
		}else{
			list = Petmaxscoreranklist.select(1);
		}
		if(null == list) return null;
		List<PetMaxScoreRankRecord> recordList = list.getRecords();
		int start = page * 15;
		int end = (page + 1) * 15;
		int hasMorePage = (page + 1) * 15 < recordList.size() ? 0 : 1;
		// The row cap is looked up by the absolute type, so -44 and 44 share one cap.
		int maxNum = RankListManager.getInstance().getPersonNumMaxByType(Math.abs(rankType));
		List<Octets> octets = new ArrayList<Octets>();
		int myRank = 0;
		
		for (int i = 0; i < recordList.size(); i ++) {
			PetMaxScoreRankRecord current = recordList.get(i);
			if(i >= start && i < end && i < maxNum){
				PetMaxScoreRankData data = new PetMaxScoreRankData();
				data.roleid = current.getRoleid();
				data.petkey = current.getPetkey();
				data.uniquepetid = current.getUniquepetid();
				data.petid = current.getPetid();
				data.rolename = current.getNickname();
				data.petname = current.getPetname();
				data.petscore = current.getPetgrade();
				data.colour= current.getColour();
				data.rank = i + 1;
				octets.add(new OctetsStream().marshal(data));
			}
			// Only a positive rankType looks up the requester, so for a negative one myrank stays
			// 0.
			if(rankType > 0){
				if(current.getRoleid() == requestRoleid){
					myRank = i + 1;
				}
			}
		}
		// A requester ranked beyond the cap, for example 120 with a cap of 100, is sent as 0, the
		// same as unranked.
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
		PetMaxScoreRankList rankListBean = Petmaxscoreranklist.select(1);
		// With no list, an empty RankData with rank 0 and last rank 0 is returned instead of null.
		int myRank = 0;
		if(null == rankListBean){
			return new RankData(myRank, 0, rankList);
		}
		List<PetMaxScoreRankRecord> scoreList = rankListBean.getRecords();
		for(int i = 0; i < scoreList.size(); i ++){
			PetMaxScoreRankRecord current = scoreList.get(i);
			rankList.put(i + 1, new RoleData(current.getRoleid(), current.getPetgrade()));
			if(current.getRoleid() == requestRoleid){
				myRank = i + 1;
			}
		}
		return new RankData(myRank, scoreList.size(), rankList);
	}

	

}
