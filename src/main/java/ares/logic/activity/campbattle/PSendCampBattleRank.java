/*
 * While the activity runs, sends a role today's ranking for one list, with the top 50 and the
 * role's own entry.
 */
package ares.logic.activity.campbattle;

import ares.logic.util.CommonUtil;

import xdb.Procedure;

/**
 * 排行榜
 */
public class PSendCampBattleRank extends Procedure{

	private long roleId;
	private int rankType;

	public PSendCampBattleRank(long roleId,int rankType){
		this.roleId = roleId;
		this.rankType = rankType;
	}

	@Override
	protected boolean process() throws Exception {
		if(!CampBattleManager.isRunTime()){
			return false;
		}
		// Only types 1, 2 and 3 are accepted: the two camp lists and the combined list.
		if(rankType != 3 && rankType != 1 && rankType != 2){
			return false;
		}
		// This is a readonly read, so a missing record yields empty lists and nothing is stored.
		CampBattleRanks campBattleRank = CampBattleRanks.getCampBattleRank(true);
		CommonUtil.sendProtocol(roleId, campBattleRank.getRankListProto(roleId, rankType));
		return true;
	}

	
}
