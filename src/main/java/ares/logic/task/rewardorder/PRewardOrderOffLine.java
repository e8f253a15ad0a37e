/*
 * For a role with a running reward order, looks up its branch scenario task of type 17 and
 * abandons it in a separately executed procedure; a role with nothing running is left as it is and
 * the procedure still succeeds.
 */
package ares.logic.task.rewardorder;

import ares.logic.task.PAbandonScenarioTask;
import ares.logic.task.ScenarioTask;
import ares.logic.task.ScenarioTaskColumn;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class PRewardOrderOffLine extends Procedure {

	private final long roleId;
	
	public PRewardOrderOffLine(long roleId) {
		this.roleId = roleId;
	}
	
	@Override
	protected boolean process() throws Exception {
		RewardOrderRole rewardOrderRole = RewardOrderRole.getRewardOrderRole(roleId, false);
		if (!rewardOrderRole.isRun()) {
			return true;
		}
		ScenarioTask task = new ScenarioTaskColumn(roleId, false).getBranchTaskByType(17);
		CommonUtil.executeProcedure(new PAbandonScenarioTask(roleId, task.getTaskId()));
		return true;
	}

}
