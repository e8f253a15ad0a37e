/*
 * Supplies the Crossxiakelist rank data. getBeanList returns the records of the single row under
 * key 1, creating it on first use. getNewRecord builds a record with role id, name, level, score
 * and a looked-up server id.
 */
package ares.logic.cross.rank.provider;

import ares.logic.cross.CrossManager;

import cross.rsp.rank.RankInfo;

import java.util.List;

import xbean.CrossXiakeRankList;
import xbean.CrossXiakeRankRecord;
import xbean.Pod;

import xdb.Bean;

import xtable.Crossxiakelist;

/**
 * 
 * 跨服排行
 *
 */
public class CrossXiakeRankProvider extends ACrossRankProvider implements
		ICrossRankProvider {

	public CrossXiakeRankProvider(int rankType, int serverid) {
		super(rankType, serverid);
	}

	@Override
	public List getBeanList() {
		CrossXiakeRankList rankListBean = Crossxiakelist.get(1);
		// A missing row is created empty and inserted under key 1, so callers always receive a
		// list and later calls share it.
		if(rankListBean==null){
			rankListBean = Pod.newCrossXiakeRankList();
			Crossxiakelist.insert(1,rankListBean);
		}
		return rankListBean.getRecords();
	}

	@Override
	public Bean getNewRecord(RankInfo rankInfo) {
		CrossXiakeRankRecord record = Pod.newCrossXiakeRankRecord();
		record.setRoleid(rankInfo.roleid);
		record.setRolename(rankInfo.rolename);
		record.setLevel(rankInfo.rolelv);
		record.setScore(rankInfo.score);
		// The server id is taken from CrossManager's lookup on the role id, not from RankInfo.
		record.setServerid(CrossManager.getBornServerId(rankInfo.roleid));
		return record;
	}

}
