/*
 * Procedure that accepts a new ghost task for a role's team. It checks eligibility through
 * CatchGhostManager, draws a task config and accepts it as a team task. It returns the acceptance
 * result, so any failure fails the procedure. Only client-started runs announce success, and that
 * notice is sent on commit.
 */
package ares.logic.activity.catchghost;

import ares.logic.msg.Message;
import ares.logic.specialquest.SGhosts;
import ares.logic.task.TeamTaskManager;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import java.util.HashSet;
import java.util.Set;

import xdb.Procedure;

public class PCatchGhostTaskProc extends Procedure {

	private long roleId;
	/**
	 * Set only by the two-argument constructor; it controls nothing except the success notice.
	 */
	private boolean client = false;

	public PCatchGhostTaskProc(long roleId) {
		this.roleId = roleId;
	}

	public PCatchGhostTaskProc(long roleId, boolean client) {
		this.roleId = roleId;
		this.client = client;
	}

	@Override
	protected boolean process() throws Exception {
		// 活动通知消息发送
		Team team = TeamManager.selectTeamByRoleId(roleId);
		// Recipients are collected before the checks; the set is empty when the role has no team.
		Set<Long> notifyRoles = new HashSet<Long>();
		if (team != null) {
			notifyRoles.addAll(team.getNormalMemberIds());
		}

		// step00 检测点击领取任务者是否符合领取捉鬼任务条件
		if (!CatchGhostManager.canAcceptCatchGhostTask(roleId)) {
			return false;
		}

		// step01 根据队伍中其他任务的任务组ID，随机一个新的捉鬼任务ID
		SGhosts taskConf = CatchGhostManager.getRandomTaskConf(roleId);
		if (null == taskConf) {
			TeamTaskManager.logger.error("Random CatchGhost task ERROR, random taskConf is NULL");
			return false;
		}

		boolean result = TeamTaskManager.getInstance().acceptTeamTask(roleId, taskConf.id, false);

		if (result && client) {
			Message.psendMsgNotifyWhileCommit(notifyRoles, CatchGhostManager.MSG_ACCEPT_TASK_SUCC, 0);
		}

		return result;
	}

}
