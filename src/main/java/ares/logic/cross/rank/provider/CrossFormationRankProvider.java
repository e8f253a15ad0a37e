/*
 * Supplies the Crossformationlist rank data. getBeanList returns the records of the single row
 * under key 1, creating that row if it is absent. getNewRecord fills a new record with role id,
 * name, school, score and a looked-up server id.
 */
package ares.logic.cross.rank.provider;

import ares.logic.cross.CrossManager;

import cross.rsp.rank.RankInfo;

import java.util.List;

import xbean.CrossFormationRankList;
import xbean.CrossFormationRankRecord;
import xbean.Pod;

import xdb.Bean;

import xtable.Crossformationlist;

/**
 * 
 * 跨服排行
 *
 */
public class CrossFormationRankProvider extends ACrossRankProvider implements
		ICrossRankProvider {

	public CrossFormationRankProvider(int rankType, int serverid) {
		super(rankType, serverid);
	}

	@Override
	public List getBeanList() {
		CrossFormationRankList rankListBean = Crossformationlist.get(1);
		// An absent row is replaced by a new empty list that is inserted under key 1 before use,
		// so the caller never gets null.
		if(rankListBean==null){
			rankListBean = Pod.newCrossFormationRankList();
			Crossformationlist.insert(1,rankListBean);
		}
		return rankListBean.getRecords();
	}

	@Override
	public Bean getNewRecord(RankInfo rankInfo) {
		CrossFormationRankRecord record = Pod.newCrossFormationRankRecord();
		record.setRoleid(rankInfo.roleid);
		record.setRolename(rankInfo.rolename);
		record.setSchool(rankInfo.school);
		record.setScore(rankInfo.score);
		// The server id is derived from the role id through CrossManager rather than read from
		// RankInfo.
		record.setServerid(CrossManager.getBornServerId(rankInfo.roleid));
		return record;
	}

}
