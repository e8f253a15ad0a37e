/*
 * Takes a role out of fast-team waiting queues. The waiting record's status chooses the queue: 0
 * means the member list of every listed group, and any other value the leader list. Each group's
 * queue is changed only after all of the record's group ids are locked. The record is deleted only
 * when removeAll is set. An SQuiteFastTeam is sent on commit only if some queue entry was removed
 * and quiteStatus is not -1. Buff 500564 is removed and the optional notice is sent even when the
 * role has no waiting record. The procedure always returns true.
 */
package ares.logic.team;

import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.msg.Message;
import ares.logic.team.fastteam.SQuiteFastTeam;
import ares.logic.team.fastteam.TeamWaitMap;
import ares.logic.util.XdbUtil;

import java.util.Iterator;
import java.util.List;

import xbean.TeamGroupWaitIng;
import xbean.TeamWaiterInfo;
import xbean.TeamWaiterQueue;

import xdb.Procedure;

import xtable.Locks;
import xtable.Teamwaiterinfodb;

/**
 * 清除快速组队的等待信息
 * 
 */
public class PClearFastTeamWaitInfo extends Procedure {
	private long roleid;
	private boolean removeAll;
	private int quiteStatus;

	/**
	 * The three-argument constructor leaves this false, so no notice 162304 is sent.
	 */
	private boolean showMsg = false;

	public PClearFastTeamWaitInfo(long roleid, boolean removeAll,
			int quiteStatus) {
		this.roleid = roleid;
		this.removeAll = removeAll;
		this.quiteStatus = quiteStatus;
	}

	// showMsg为true时提示弹出队伍
	public PClearFastTeamWaitInfo(long roleid, boolean removeAll,
			int quiteStatus, boolean showMsg) {
		this.roleid = roleid;
		this.removeAll = removeAll;
		this.quiteStatus = quiteStatus;
		this.showMsg = showMsg;
	}

	@Override
	protected boolean process() throws Exception {

		// 在等待表中删除该角色
		TeamWaiterInfo waiterLeaderInfo = Teamwaiterinfodb.select(roleid);
		if (waiterLeaderInfo != null) {
			boolean isToClient = false;
			List<Integer> groupIdList = waiterLeaderInfo.getGroupids();
			// All group ids are locked together before any TeamWaitMap is opened for writing in
			// the loop.
			this.lock(Locks.TEAMGROUPIDS, groupIdList);
			for (Integer groupid : groupIdList) {
				TeamWaitMap twMap = TeamWaitMap.getInstance(groupid, false);
				TeamGroupWaitIng teamGroupWaitIng = twMap.getTeamGroupWaitIng();
				// The status comes from the single record, so one role is treated the same way in
				// every group.
				if (waiterLeaderInfo.getStatus() == 0) {
					// 删除的是队员
					if (this.removeRole(teamGroupWaitIng.getRolelist())) {
						isToClient = true;
					}
				} else {
					// 删除的是队长
					if (this.removeRole(teamGroupWaitIng.getLeaderlist())) {
						isToClient = true;
					}
				}
			}

			// 全部退队
			if (removeAll) {
				Teamwaiterinfodb.remove(roleid);
			}

			// 退出快速组队
			if (isToClient) {
				if (quiteStatus != -1) {
					// quiteStatus为-1时不通知客户端
					SQuiteFastTeam quite = new SQuiteFastTeam();
					quite.quitestatus = quiteStatus;
					this.psendWhileCommit(roleid, quite);
				}
			}
		}
		
		// 移除状态buff
		BuffAgent buffAgent = new BuffRoleImpl(roleid, false);
		buffAgent.removeCBuff(500564);

		
		if(showMsg) {
			//弹出队伍提示框
			Message.psendMsgNotifyWhileCommit(roleid, 162304);
		}

		return true;
	}

	/**
	 * 将当前角色从等待队列中去除
	 */
	public boolean removeRole(List<TeamWaiterQueue> list) {
		// Stops at the first entry with this role id, removing it and cancelling its scheduled
		// task; later duplicates stay in the list.
		Iterator<TeamWaiterQueue> iterator = list.iterator();
		while (iterator.hasNext()) {
			TeamWaiterQueue queue = iterator.next();
			if (queue.getRoleid() == roleid) {
				iterator.remove();
				XdbUtil.cancelScheduleTask(queue.getFuture());
				return true;
			}
		}
		return false;
	}

}
