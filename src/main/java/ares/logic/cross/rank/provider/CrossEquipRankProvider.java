/*
 * Supplies the Crossequiplist rank data. getBeanList returns the records of the single list row
 * stored under key 1. getNewRecord builds one fresh record from a received RankInfo.
 */
package ares.logic.cross.rank.provider;

import ares.logic.cross.CrossManager;

import cross.rsp.rank.RankInfo;

import java.util.List;

import xbean.CrossEquipRankList;
import xbean.CrossEquipRankRecord;
import xbean.Pod;

import xdb.Bean;

import xtable.Crossequiplist;

/**
 * 
 * 跨服排行
 *
 */
public class CrossEquipRankProvider extends ACrossRankProvider implements
		ICrossRankProvider {

	public CrossEquipRankProvider(int rankType, int serverid) {
		super(rankType, serverid);
	}

	@Override
	public List getBeanList() {
		CrossEquipRankList rankListBean = Crossequiplist.get(1);
		// On first use there is no row, so an empty list is created and inserted under key 1;
		// later calls find it and get the same stored records back instead of null.
		if(rankListBean==null){
			rankListBean = Pod.newCrossEquipRankList();
			Crossequiplist.insert(1,rankListBean);
		}
		return rankListBean.getRecords();
	}

	@Override
	public Bean getNewRecord(RankInfo rankInfo) {
		CrossEquipRankRecord record = Pod.newCrossEquipRankRecord();
		record.setRoleid(rankInfo.roleid);
		record.setRolename(rankInfo.rolename);
		record.setLevel(rankInfo.rolelv);
		record.setScore(rankInfo.score);
		// The server id comes from CrossManager's lookup on the role id, not from a field of
		// RankInfo.
		record.setServerid(CrossManager.getBornServerId(rankInfo.roleid));
		return record;
	}

}
