/*
 * Reports how many battle records the Battle table's cache holds, by walking it and counting the
 * keys it visits.
 */
package ares.logic.gm;

import java.util.HashSet;
import java.util.Set;

import xbean.BattleInfo;

import xdb.CacheQuery;

import xtable.Battle;

/**
 * 查询当前保存战斗的条数
 * 
 */
public class Cmd_battlenum extends GMCommand {

	@Override
	boolean exec(String[] args) {
		// Keys are distinct per cache entry, so the set size equals the number of entries visited.
		final Set<Long> rids = new HashSet<Long>();
		Battle.getCache().walk(new CacheQuery<Long, BattleInfo>() {
			@Override
			public void onQuery(Long key, BattleInfo value) {
				rids.add(key);
			}
			
		});
		this.sendToGM("当前战斗 : " + rids.size() + "条数据***");
		return true;
	}

	@Override
	String usage() {
		return "//battlenum";
	}

}
