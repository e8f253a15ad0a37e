/*
 * Wraps one rose rank list, of type 21 to 24, stored in the Roselist row keyed by that type. When
 * opened read-only it only reads and never stores a row or a record. When opened writable it
 * creates the row if missing and forwards inserts to RankListManager.
 */
package ares.logic.ranklist.proc;

import xbean.Pod;
import xbean.RoseRankList;

import xdb.Bean;

import xtable.Roselist;

public class RankList {
	private int listType;
	private boolean readOnly;
	private Bean listInstance;

	public RankList(int listType, boolean readOnly) {
		this.listType = listType;
		this.readOnly = readOnly;
		// Both fields must be set before this call, because the lookup reads listType and readOnly
		// from them.
		this.listInstance = this.getXbeanInstanceByType(readOnly);

		// Any type outside 21 to 24 yields null, so construction logs an error and throws a
		// RuntimeException.
		if (null == this.listInstance) {
			RankListManager.logger.error("客户端请求排行榜类型： " + listType + "错误！！！");
			throw new RuntimeException("客户端请求排行榜类型： " + listType + "错误！！！");
		}
	}

	/** 获取当前排行榜类型的Xbean的实例 */
	private Bean getXbeanInstanceByType(boolean readOnly) {
		switch (this.listType) {
			case 21:
				return this.getRoseList();
			case 22:
				return this.getRoseList();
			case 23:
				return this.getRoseList();
			case 24:
				return this.getRoseList();
			default:
				return null;
		}
	}

	/** 获取 玫瑰相关排行榜 */
	private Bean getRoseList() {
		Bean result = null;

		if (this.readOnly) {
			result = Roselist.select(this.listType);
		} else {
			result = Roselist.get(this.listType);
		}

		// A missing row seen in read-only mode gets an empty list that is never stored.
		if (result == null) {
			result = Pod.newRoseRankList();

			if (this.readOnly == false) {
				Roselist.insert(this.listType, (RoseRankList) result);
			}
		}

		return result;
	}

	/** 尝试插入排行榜记录 */
	public boolean tryInsertRecord(Bean newRecord) {
		if (this.readOnly) {
			RankListManager.logger.error("不能在只读的RankList对象里插入数据！！！");
			return false;
		}

		return RankListManager.getInstance().tryInsertRecord(this.listType, ((RoseRankList) this.listInstance).getRecords(), newRecord);
	}

	public int getListType() {
		return this.listType;
	}
}
