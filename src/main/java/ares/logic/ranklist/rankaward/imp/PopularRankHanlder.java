/*
 * Supplies the base award handler with the popularity ranking kept under key 1 of Popularlist, as
 * a map from 1-based rank to role id. Clearing copies that list into a backup row, empties it, and
 * also empties the records in Rolepopularrank under key 1. Rank values are not tracked and come
 * back as 0.
 */
package ares.logic.ranklist.rankaward.imp;

import ares.logic.ranklist.rankaward.PAbsRankAwardHanlder;
import ares.logic.util.CommonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.Pod;
import xbean.PopularRankList;
import xbean.PopularRankRecord;
import xbean.PopularRankRecordMap;

import xtable.Popularlist;
import xtable.Rolepopularrank;

/**
 * 人气值排行奖励
 */
public class PopularRankHanlder extends PAbsRankAwardHanlder {
	
	public PopularRankHanlder(int id) {
		super(id);
	}

	@SuppressWarnings("deprecation")
	@Override
	protected Map<Integer, Long> getRankInfoMap() {
		PopularRankList rankList = Popularlist.select(1);
		if(null == rankList){
			return null;
		}
		List<PopularRankRecord> popularRankList = rankList.getRecords();
		if(CommonUtil.isEmpty(popularRankList)){
			return null;
		}
		Map<Integer,Long> rankMap = new HashMap<Integer, Long>();
		// A null entry is skipped without shifting later ranks, so records [a, null, c] give {1=a,
		// 3=c}.
		for(int i=0;i<popularRankList.size();i++){
			PopularRankRecord popularRankRecord = popularRankList.get(i);
			if(null != popularRankRecord){
				rankMap.put(i+1, popularRankRecord.getRoleid());
			}
		}
		return rankMap;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void clearRankData() {
		// 1.获取副本存储位置
		PopularRankList backupBean = Popularlist.get(backup_id);
		if (backupBean == null) {
			backupBean = Pod.newPopularRankList();
			Popularlist.insert(backup_id, backupBean);
		}

		// 2.拷贝数据
		PopularRankList rankListBean = Popularlist.get(1);
		if (rankListBean != null) {
			// Emptying the old backup first leaves only the latest ranking in it; with no list at
			// key 1 the backup keeps its old content.
			backupBean.getRecords().clear();
			for (PopularRankRecord bean : rankListBean.getRecords()) {
				backupBean.getRecords().add(bean.copy());
			}

			// 3.清除原始数据
			rankListBean.getRecords().clear();
		}
		PopularRankRecordMap popularRankRecordMap = Rolepopularrank.get(1);
		if(null !=popularRankRecordMap){
			popularRankRecordMap.getRecords().clear();
		}
	}

	@Override
	protected int getRankValue(long uniqueId) {
		return 0;
	}

}
