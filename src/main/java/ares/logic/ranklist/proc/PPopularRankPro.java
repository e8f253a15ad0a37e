/*
 * Adds one popularity point for a role each time it runs and offers the updated record to the
 * popular rank list. Per-role counts are kept in row 1 of Rolepopularrank and the ranked list in
 * row 1 of Popularlist, and both rows are created when missing.
 */
package ares.logic.ranklist.proc;

import ares.logic.robot.RobotManager;
import ares.logic.ranklist.RankType;

import xbean.Pod;
import xbean.PopularRankList;
import xbean.PopularRankRecord;
import xbean.PopularRankRecordMap;

import xdb.Procedure;

import xtable.Popularlist;
import xtable.Properties;
import xtable.Rolepopularrank;

public class PPopularRankPro extends Procedure {
	private long roleId;
	public PPopularRankPro(long roleId){
		this.roleId = roleId;
	}
	@Override
	protected boolean process() throws Exception {
		if(RobotManager.isRobot(roleId)){
			return false;
		}
		if(roleId <= 0L){
			return false;
		}

		PopularRankList rankListBean = Popularlist.get(1);
		if (rankListBean == null) {
			rankListBean = Pod.newPopularRankList();
			Popularlist.insert(1, rankListBean);
		}
		PopularRankRecordMap popularRankRecordMap = Rolepopularrank.get(1);
		if (popularRankRecordMap == null) {
			popularRankRecordMap = Pod.newPopularRankRecordMap();
			Rolepopularrank.insert(1, popularRankRecordMap);
		}
		PopularRankRecord popularRankRecord = popularRankRecordMap.getRecords().get(roleId);
		if (popularRankRecord == null) {
			popularRankRecord = Pod.newPopularRankRecord();
			popularRankRecordMap.getRecords().put(roleId, popularRankRecord);
		}
		int popularNum = popularRankRecord.getPopularnum();
		// Each run adds exactly one: a stored count of 7 becomes 8.
		popularRankRecord.setPopularnum(popularNum + 1);
		popularRankRecord.setRoleid(roleId);
		// Name and school are read again from the Properties table on every run, so the record
		// carries their current values.
		popularRankRecord.setRolename(Properties.selectRolename(roleId));
		popularRankRecord.setSchool(Properties.selectSchool(roleId));
		// A copy goes to the rank list, and the map keeps its own record for the next increment.
		RankListManager.getInstance().tryInsertRecord(RankType.POPULAR_RANK, rankListBean.getRecords(), popularRankRecord.copy());
		return true;
	}

}
