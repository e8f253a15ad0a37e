/*
 * Sends a role the reward order panel, with the remaining count and the stored entries, after the
 * same open-level and team checks used by cost requests and acceptance; a failed check sends its
 * notice and fails the procedure instead.
 */
package ares.logic.task.rewardorder;

import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class PSendRewardOrderTask extends Procedure {

	private final long roleId;
	
	public PSendRewardOrderTask(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		boolean isOpen = ActivityOpenLimitUtil.checkOpenLevel(roleId, 288);
		if (!isOpen) {
			Message.psendMsgNotifyWhileRollback(roleId, 163725, null);
			return false;
		}
		Team team = TeamManager.getTeamByRoleId(roleId);
		if (team != null) {
			Message.sendMsgNotify(roleId, 163724, null);
			return false;
		}
		SSendRewardOrderPanel send = RewardOrderRole.getRewardOrderRole(roleId, false).getRewardTaskInfo();
		CommonUtil.sendProtocol(roleId, send);
		return true;
	}

}
