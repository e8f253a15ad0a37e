/*
 * Supplies the Crossgodwingscorerank rank data. getBeanList returns the records of the single row
 * under key 1, creating it on first use. getNewRecord copies role id, name, level and score from a
 * RankInfo into a new record.
 */
package ares.logic.cross.rank.provider;

import cross.rsp.rank.RankInfo;

import java.util.List;

import xbean.CrossGodWingScoreRank;
import xbean.GodWingScoreRankRecord;
import xbean.Pod;

import xdb.Bean;

import xtable.Crossgodwingscorerank;

/**
 * 
 * 天翼排行
 *
 */
public class CrossGodWingRankProvider extends ACrossRankProvider implements
		ICrossRankProvider {

	public CrossGodWingRankProvider(int rankType, int serverid) {
		super(rankType, serverid);
	}

	@Override
	public List getBeanList() {
		CrossGodWingScoreRank godWingScoreRank = Crossgodwingscorerank.get(1);
		// A missing row is created empty and inserted under key 1, so later calls reuse the stored
		// list.
		if(godWingScoreRank==null){
			godWingScoreRank = Pod.newCrossGodWingScoreRank();
			Crossgodwingscorerank.insert(1, godWingScoreRank);
		}
		return godWingScoreRank.getRecords();
	}

	@Override
	public Bean getNewRecord(RankInfo rankInfo) {
		GodWingScoreRankRecord record = Pod.newGodWingScoreRankRecord();
		record.setRoleid(rankInfo.roleid);
		record.setRolename(rankInfo.rolename);
		record.setLevel(rankInfo.rolelv);
		record.setScore(rankInfo.score);
		// Only four fields are filled here; no server id is set on this record type.
		return record;
	}

}
