/*
 * Indexes ranking data in two ways: CampBattleRankBean lists keyed by an int, and a lookup from
 * role id to that role's CampBattleRankInfo entry. The interface declares only map getters and no
 * setters.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface CampBattleRank extends Bean {
	public CampBattleRank copy();

	public CampBattleRank toPoolData();

	public CampBattleRank toData();

	public CampBattleRank toBean();

	public CampBattleRank toDataIf();

	public CampBattleRank toBeanIf();

	// skey = index_type+submit_time(月日);valuce = tangranks+suiranks
	public Map<Integer, CampBattleRankBean> getRanks();

	public Map<Integer, CampBattleRankBean> getRanksAsData();

	// 该id的玩家在那个排行榜中key = roleid
	public Map<Long, CampBattleRankInfo> getRankroles();

	public Map<Long, CampBattleRankInfo> getRankrolesAsData();

}
