/*
 * Settles the cross-server flower ranking stored under this handler's id, with the flower count as
 * each entry's value. After payout it copies the live list into the backup key, empties the live
 * list and tells every connected server to drop its copy of the ranking.
 */
package ares.logic.ranklist.rankaward.imp;

import ares.logic.ranklist.rankaward.PAbsRankAwardHanlder;
import ares.logic.util.CommonUtil;

import cross.client.CrossClient;
import cross.rsp.rank.CSDelCrossRankData;

import java.util.HashMap;
import java.util.Map;

import xbean.CrossFlowerRecord;
import xbean.CrossFlowerRecordList;
import xbean.Pod;

import xtable.Crossflowerrank;

/**
 * 跨服鲜花榜、跨服画笔榜 计算
 */
public class CrossFlowerRankHanlder extends PAbsRankAwardHanlder {

	public CrossFlowerRankHanlder(int id) {
		super(id);
	}

	@Override
	protected Map<Integer, Long> getRankInfoMap() {
		// Unlike the key-1 rankings, this one is stored under the handler's own id, so ids 50 and
		// 51 stay separate.
		CrossFlowerRecordList rankList = Crossflowerrank.select(id);
		if (null != rankList && !CommonUtil.isEmpty(rankList.getRecords())) {
			Map<Integer, Long> rankMap = new HashMap<>();
			for (int i = 0; i < rankList.getRecords().size(); i++) {
				rankMap.put(i + 1, rankList.getRecords().get(i).getRoleid());
			}
			return rankMap;
		}
		return null;
	}

	// 获取排行榜值
	@Override
	protected int getRankValue(long uniqueId) {
		CrossFlowerRecordList rankData = Crossflowerrank.select(id);
		if (null != rankData && !CommonUtil.isEmpty(rankData.getRecords())) {
			// The value is found by a linear scan for the matching role, and 0 is returned when
			// the role is absent or the list is empty.
			for (int i = 0; i < rankData.getRecords().size(); i++) {
				CrossFlowerRecord record = rankData.getRecords().get(i);
				if (record.getRoleid() == uniqueId) {
					return record.getNum();
				}
			}
			return 0;
		}
		return 0;
	}

	/**
	 * 移动当前排行榜至b备份并发送消息给所有区清除排行榜操作
	 */
	@Override
	public void clearRankData() {
		// 读取备份表
		CrossFlowerRecordList rankListBackUp = Crossflowerrank.get(backup_id);
		// A backup entry is created on first use so the copy below always has a target.
		if (rankListBackUp == null) {
			rankListBackUp = Pod.newCrossFlowerRecordList();
			Crossflowerrank.insert(backup_id, rankListBackUp);
		}

		// 读取当前排行榜,备份到备份表中
		CrossFlowerRecordList rankList = Crossflowerrank.get(id);
		// The old backup is overwritten only when a live list exists; otherwise it is left as it
		// was.
		if (rankList != null) {

			// 清除备份表数据
			rankListBackUp.getRecords().clear();

			// 复制在线排行表数据到离线表
			for (CrossFlowerRecord record : rankList.getRecords()) {
				// Records are copied, not moved, so clearing the live list afterwards leaves the
				// backup intact.
				rankListBackUp.getRecords().add(record.copy());
			}
			// 排行榜清除数据
			rankList.getRecords().clear();
		}

		// 广播各服清排行榜消息
		CrossClient.getInstance().broadcast(new CSDelCrossRankData(id));
	}

}
