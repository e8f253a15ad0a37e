/*
 * Supplies the Crosspetlist rank data. getBeanList returns the records of the single row under key
 * 1, creating it if absent. getNewRecord copies the role and pet fields from a RankInfo into a new
 * record and resolves its server id.
 */
package ares.logic.cross.rank.provider;

import ares.logic.cross.CrossManager;

import cross.rsp.rank.RankInfo;

import java.util.List;

import xbean.CrossPetRankList;
import xbean.CrossPetRankRecord;
import xbean.Pod;

import xdb.Bean;

import xtable.Crosspetlist;

/**
 * 
 * 跨服排行
 *
 */
public class CrossPetRankProvider extends ACrossRankProvider implements
		ICrossRankProvider {

	public CrossPetRankProvider(int rankType, int serverid) {
		super(rankType, serverid);
	}

	@Override
	public List getBeanList() {
		CrossPetRankList rankListBean = Crosspetlist.get(1);
		// If no row exists yet, an empty list is inserted under key 1 so the returned records are
		// never null.
		if(rankListBean==null){
			rankListBean = Pod.newCrossPetRankList();
			Crosspetlist.insert(1,rankListBean);
		}
		return rankListBean.getRecords();
	}

	@Override
	public Bean getNewRecord(RankInfo rankInfo) {
		CrossPetRankRecord record = Pod.newCrossPetRankRecord();
		record.setRoleid(rankInfo.roleid);
		record.setRolename(rankInfo.rolename);
		// The pet key, unique id and name all come from RankInfo, so one role can appear through
		// different pets.
		record.setPetkey(rankInfo.petkey);
		record.setPetuniqueid(rankInfo.petuniqueid);
		record.setPetname(rankInfo.petname);
		record.setScore(rankInfo.score);
		// The server id is resolved from the role id via CrossManager.
		record.setServerid(CrossManager.getBornServerId(rankInfo.roleid));
		return record;
	}

}
