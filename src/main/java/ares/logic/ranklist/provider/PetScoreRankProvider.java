/*
 * Builds one 15-row page of the pet score rank list stored under key 1 of Petscorelist, copying
 * each row's MarshalPetScoreRecord fields into a PetScoreRankData and marshalling it into its own
 * Octets. The response also gets the requester's rank, a hasmore flag and the page number;
 * getScoreRankList returns null.
 */
package ares.logic.ranklist.provider;

import ares.logic.ranklist.PetScoreRankData;
import ares.logic.ranklist.SRequestRankList;
import ares.logic.ranklist.proc.RankListManager;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.List;

import xbean.MarshalPetScoreRecord;
import xbean.PetScoreListRecord;
import xbean.PetScoreRankList;

import xtable.Petscorelist;

public class PetScoreRankProvider extends RankProvider implements IProvider{

	PetScoreRankProvider(int rankType, long requestRoleid) {
		super(rankType, requestRoleid);
	}

	@Override
	public List<Octets> getMarshalOctets(SRequestRankList response,int page) {
		
		PetScoreRankList petScoreList = Petscorelist.select(1);
		if(null == petScoreList) return null;
		
		int start = page * 15;
		int end = (page + 1) * 15;
		// hasmore is 0 while rows remain past this page and 1 otherwise; 30 records on page 1
		// gives 30 < 30 false, so 1.
		int hasMorePage = (page + 1) * 15 < petScoreList.getRecords().size() ? 0 : 1;
		int maxNum = RankListManager.getInstance().getPersonNumMaxByType(rankType);
		// Set at the first row owned by the requester, so if the role appears on several rows the
		// earliest, highest-placed one sets myRank.
		boolean isRecordMyRank = false;
		List<Octets> octets = new ArrayList<Octets>();
		List<PetScoreListRecord> records = petScoreList.getRecords();
		int myRank = 0;
		for(int i = 0; i < records.size(); i ++){
			PetScoreListRecord current = records.get(i);
			if(i >= start && i < end && i < maxNum){
				MarshalPetScoreRecord marshalRecord = current.getMarshaldata();
				PetScoreRankData petScoreRankData = new PetScoreRankData();
				petScoreRankData.roleid = marshalRecord.getRoleid();
				petScoreRankData.petkey = marshalRecord.getPetkey();
				petScoreRankData.uniquepetid = marshalRecord.getUniquepetid();
				petScoreRankData.petid = marshalRecord.getPetid();
				petScoreRankData.rolename = marshalRecord.getNickname();
				petScoreRankData.petname = marshalRecord.getPetname();
				petScoreRankData.petscore = marshalRecord.getPetgrade();
				petScoreRankData.rank = i + 1;
				petScoreRankData.colour = marshalRecord.getColour();
				octets.add(new OctetsStream().marshal(petScoreRankData));
			}
			if(current.getMarshaldata().getRoleid() == requestRoleid && !isRecordMyRank){
				myRank = i + 1;
				isRecordMyRank = true;
			}
		}
		// Ranks past the configured cap are reported as 0, the same as not listed.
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
