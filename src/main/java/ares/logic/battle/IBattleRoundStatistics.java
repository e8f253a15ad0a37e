/*
 * Contract for a statistic that reads a BattleInfo, reports its type and exposes its results as a
 * map.
 */
package ares.logic.battle;

import java.util.Map;

import xbean.BattleInfo;

/**
 * @Description: 负责读取战斗数据并进行统计
 */
public interface IBattleRoundStatistics<K,V> {
	
	public EBattleStatsticsType getStatisticsType();
	
	public void statisticsProcess(BattleInfo battleInfo);
	
	public Map<K, V> getStatisticsResult();
}
