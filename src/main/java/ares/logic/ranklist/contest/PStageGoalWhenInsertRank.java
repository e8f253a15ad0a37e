/*
 * Updates a role's stage goals when a score enters a rank list, acting only when that list is the
 * one the active stage aim uses. When trySetStageGoal reports a change, the client is told to
 * refresh red point 301.
 */
package ares.logic.ranklist.contest;

import ares.logic.SRefreshFuliRedPoint;
import ares.logic.util.CommonUtil;
import ares.logic.yuanbao.SAimAward;

import xdb.Procedure;

public class PStageGoalWhenInsertRank extends Procedure {
	private final long roleId;
	private final int rankType;
	private final int score;
	
	
	public PStageGoalWhenInsertRank(long roleId, int rankType, int score) {
		this.roleId = roleId;
		this.rankType = rankType;
		this.score = score;
	}
	
	@Override
	protected boolean process() throws Exception {
		SAimAward rankConfig = ContestManager.getStageConfig();
		if (null == rankConfig) {
			return false;
		}
		int aimId = rankConfig.getAimID();
		if (aimId <= 0) {
			return false;
		}

		// Scores entering any other rank list are ignored, and the procedure returns false.
		if (rankType != ContestManager.getRankListId(aimId)) {
			return false;
		}
		
		ContestRole contestRole = ContestRole.getInstance(roleId, false);
		if (contestRole.trySetStageGoal(score, rankConfig.getId())) {
			SRefreshFuliRedPoint snd = new SRefreshFuliRedPoint();
			snd.refresh.put(301, 1);
			CommonUtil.sendProtocol(roleId, snd);
		}	
		
		return true;
	}

}
