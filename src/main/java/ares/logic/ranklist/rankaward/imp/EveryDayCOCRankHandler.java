/*
 * Daily ranking that grants no rewards: its process() skips the base settlement entirely and only
 * queues a post-commit job that empties the list stored under this handler's id.
 */
package ares.logic.ranklist.rankaward.imp;

import ares.logic.ranklist.rankaward.PAbsRankAwardHanlder;

import java.util.Map;

import xbean.EveryDayCOCRankList;

import xdb.Procedure;

import xtable.Everydaycoclist;

/**
 * 每日最强战力
 */
public class EveryDayCOCRankHandler extends PAbsRankAwardHanlder {

	public EveryDayCOCRankHandler(int id) {
		super(id);
	}

	@Override
	protected Map<Integer, Long> getRankInfoMap() {
		// The base settlement is overridden, so this null is never read.
		return null;
	}

	/**
	 * 清除当前排行榜
	 */
	@Override
	protected void clearRankData() {
		// 读取排行榜
		EveryDayCOCRankList list = Everydaycoclist.get(id);
		if (list != null) {
			list.getRecords().clear();
		}
	}

	// 获取排行榜值
	@Override
	protected int getRankValue(long uniqueId) {
		return 0;
	}

	@Override
	protected boolean process() throws Exception {

		// 每日最强只清榜，单独处理
		Procedure.pexecuteWhileCommit(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				clearRankData();
				return true;
			}
		});

		return true;
	}

}
