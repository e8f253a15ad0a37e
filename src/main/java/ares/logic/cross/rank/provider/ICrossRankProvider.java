/*
 * Contract for rank providers: fetch the stored record list and build one new record from a
 * RankInfo.
 */
package ares.logic.cross.rank.provider;

import cross.rsp.rank.RankInfo;

import java.util.List;

import xdb.Bean;

public interface ICrossRankProvider {

	/**
	 * 获取bean列表
	 */
	List<?> getBeanList();
	
	/**
	 * 创建record
	 */
	Bean getNewRecord(RankInfo rankInfo);
}
