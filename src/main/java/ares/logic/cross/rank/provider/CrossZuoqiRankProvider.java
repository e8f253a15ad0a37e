/*
 * Supplies the Crosszuoqilist rank data. getBeanList returns the records of the single row under
 * key 1, creating it on first use. getNewRecord builds a record with role id, name, level, score
 * and a looked-up server id.
 */
package ares.logic.cross.rank.provider;

import ares.logic.cross.CrossManager;

import cross.rsp.rank.RankInfo;

import java.util.List;

import xbean.CrossZuoqiRankList;
import xbean.CrossZuoqiRankRecord;
import xbean.Pod;

import xdb.Bean;

import xtable.Crosszuoqilist;

/**
 * 
 * 跨服排行
 *
 */
public class CrossZuoqiRankProvider extends ACrossRankProvider implements
		ICrossRankProvider {

	public CrossZuoqiRankProvider(int rankType, int serverid) {
		super(rankType, serverid);
	}

	@Override
	public List getBeanList() {
		CrossZuoqiRankList rankListBean = Crosszuoqilist.get(1);
		// If no row is stored yet, a new empty list is inserted under key 1 so the caller always
		// gets a list.
		if(rankListBean==null){
			rankListBean = Pod.newCrossZuoqiRankList();
			Crosszuoqilist.insert(1,rankListBean);
		}
		return rankListBean.getRecords();
	}

	@Override
	public Bean getNewRecord(RankInfo rankInfo) {
		CrossZuoqiRankRecord record = Pod.newCrossZuoqiRankRecord();
		record.setRoleid(rankInfo.roleid);
		record.setRolename(rankInfo.rolename);
		record.setLevel(rankInfo.rolelv);
		record.setScore(rankInfo.score);
		// The server id comes from CrossManager's lookup on the role id rather than from RankInfo.
		record.setServerid(CrossManager.getBornServerId(rankInfo.roleid));
		return record;
	}

}
