/*
 * Re-checks one role's stage goals against its current score. It reads the active stage config and
 * fetches the role's score for that aim; unless the lookup returns -1, ContestRole.trySetStageGoal
 * updates the stage states.
 */
package ares.logic.ranklist.contest;

import ares.logic.yuanbao.SAimAward;

import xdb.Procedure;

public class PStageGoalHandel extends Procedure {
	private final long roleId;
	
	
	public PStageGoalHandel(long roleId) {
		this.roleId = roleId;
	}
	
	@Override
	protected boolean process() throws Exception {
		
		SAimAward rankConfig = ContestManager.getStageConfig();
		if (null == rankConfig) {
			return false;
		}
		
		int aimId = rankConfig.getAimID();
		// Aim IDs of 0 or below are treated as no usable aim.
		if (aimId <= 0) {
			return false;
		}
		
		int currentValue = ContestManager.getStageScore(roleId, aimId);
		
		if (-1 != currentValue) {
			ContestRole contestRole = ContestRole.getInstance(roleId, false);
			contestRole.trySetStageGoal(currentValue, rankConfig.getId());
		}
		
		return true;
	}

}
