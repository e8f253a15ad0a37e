/*
 * Settles the merit ranking whose live list is stored under key 1 but backed up under the negated
 * handler id. The reset copies the live list into that backup, empties it and clears the merit
 * records stored under key 1. Every entry's value is reported as 0.
 */
package ares.logic.ranklist.rankaward.imp;

import ares.logic.ranklist.rankaward.PAbsRankAwardHanlder;
import ares.logic.util.CommonUtil;

import java.util.HashMap;
import java.util.Map;

import xbean.GongdeRankList;
import xbean.GongdeRankRecord;
import xbean.GongdeRankRecordMap;
import xbean.Pod;

import xtable.Gongdelist;
import xtable.Rolegongderank;

public class GongdeRankHanlder extends PAbsRankAwardHanlder {

	public GongdeRankHanlder(int id) {
		super(id);
	}

	@Override
	protected Map<Integer, Long> getRankInfoMap() {
		// 功德榜排行
		GongdeRankList rankList = Gongdelist.select(1);
		// A missing or empty list yields null, which the base class treats as an empty ranking.
		if (null != rankList && !CommonUtil.isEmpty(rankList.getRecords())) {
			Map<Integer, Long> rankMap = new HashMap<>();
			for (int i = 0; i < rankList.getRecords().size(); i++) {
				rankMap.put(i + 1, rankList.getRecords().get(i).getRoleid());
			}
			return rankMap;
		}
		return null;
	}

	/**
	 * 移动当前排行榜至B备份，并清除排行榜
	 */
	@Override
	public void clearRankData() {
		// 读取备份表
		GongdeRankList backupBean = Gongdelist.get(backup_id);
		// The backup key is -id while the live key is fixed at 1, so handler id 7 reads from 1 and
		// backs up to -7.
		if (null == backupBean) {
			backupBean = Pod.newGongdeRankList();
			Gongdelist.insert(backup_id, backupBean);
		}

		// 读取1的排行榜,备份到备份表中
		GongdeRankList rankListBean = Gongdelist.get(1);
		// The old backup is overwritten only when a live list exists; otherwise it is kept.
		if (null != rankListBean) {
			// 清除备份表数据
			backupBean.getRecords().clear();

			// 复制在线排行表数据到离线表
			for (GongdeRankRecord bean : rankListBean.getRecords()) {
				// Records are copied so the backup survives the clear just below.
				backupBean.getRecords().add(bean.copy());
			}

			// 排行榜清除数据
			rankListBean.getRecords().clear();
		}

		// 清除赠送xtable.rolegongderank数据
		GongdeRankRecordMap gongdeRankRecordMap = Rolegongderank.get(1);
		if (null != gongdeRankRecordMap) {
			// The record map is emptied whether or not a live list was found.
			gongdeRankRecordMap.getRecords().clear();
		}

	}

	// 获取排行榜值
	@Override
	protected int getRankValue(long uniqueId) {
		// The value is always 0, so the settlement log records no merit amount.
		return 0;
	}

}
