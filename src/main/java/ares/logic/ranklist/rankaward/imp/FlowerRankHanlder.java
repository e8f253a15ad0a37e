/*
 * Settles the local flower ranking stored under this handler's id, using each entry's rose count
 * as its value. The reset copies the live list into the backup key and empties the live list. It
 * also empties the per-ranking gift records stored under the same id.
 */
package ares.logic.ranklist.rankaward.imp;

import ares.logic.ranklist.rankaward.PAbsRankAwardHanlder;
import ares.logic.util.CommonUtil;

import java.util.HashMap;
import java.util.Map;

import xbean.MarshalRoseRecord;
import xbean.Pod;
import xbean.RoseListRecord;
import xbean.RoseListRecordMap;
import xbean.RoseRankList;

import xtable.Roleroserank;
import xtable.Roselist;

/**
 * 鲜花榜、画笔榜 计算
 */
public class FlowerRankHanlder extends PAbsRankAwardHanlder {

	public FlowerRankHanlder(int id) {
		super(id);
	}

	@Override
	protected Map<Integer, Long> getRankInfoMap() {
		RoseRankList rankData = Roselist.select(id);
		if (null != rankData && !CommonUtil.isEmpty(rankData.getRecords())) {
			Map<Integer, Long> rankMap = new HashMap<>();
			for (int i = 0; i < rankData.getRecords().size(); i++) {
				// Role ids sit inside each record's marshal data, not on the record itself.
				rankMap.put(i + 1, rankData.getRecords().get(i).getMarshaldata().getRoleid());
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
		RoseRankList backupBean = Roselist.get(backup_id);
		// The backup entry is created before the live list is read, so a backup key exists even
		// when there is no live list.
		if (null == backupBean) {
			backupBean = Pod.newRoseRankList();
			Roselist.insert(backup_id, backupBean);
		}

		// 读取当前排行榜,备份到备份表中
		RoseRankList rankListBean = Roselist.get(id);
		if (null != rankListBean) {
			// 清除备份表数据
			backupBean.getRecords().clear();

			// 复制在线排行表数据到离线表
			for (RoseListRecord bean : rankListBean.getRecords()) {
				// Copying each record keeps the backup independent of the live list emptied just
				// below.
				backupBean.getRecords().add(bean.copy());
			}

			// 排行榜清除数据
			rankListBean.getRecords().clear();
		}

		// 清除赠送xtable.roleroserank数据
		RoseListRecordMap roseListRecordMap = Roleroserank.get(id);
		if (null != roseListRecordMap) {
			// The gift records are cleared whether or not a live list was found.
			roseListRecordMap.getRecords().clear();
		}
	}

	// 获取排行榜值
	@Override
	protected int getRankValue(long uniqueId) {
		RoseRankList rankData = Roselist.select(id);
		if (null != rankData && !CommonUtil.isEmpty(rankData.getRecords())) {
			for (int i = 0; i < rankData.getRecords().size(); i++) {
				MarshalRoseRecord record = rankData.getRecords().get(i).getMarshaldata();
				// Only the first record matching the role counts, and its rose count is the value.
				// Otherwise the result is 0.
				if (record.getRoleid() == uniqueId) {
					return record.getRosenum();
				}
			}
			return 0;
		}
		return 0;
	}

}
