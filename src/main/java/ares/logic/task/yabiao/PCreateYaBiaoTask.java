/*
 * Starts a YaBiao run for a role, which must be the team leader if it is in a team. It checks the
 * open level, the running state and the count limit, then optionally consumes an item that fixes
 * the run's level. It picks a task for that level by weight and accepts it with a deadline. After
 * the task is accepted it counts the run, starts the role's timed task and marks the run active.
 * It then tries to add buff 506024 to each non-leader member and finally adds the level's own buff
 * to the role. Some failed checks also send the role a notice.
 */
package ares.logic.task.yabiao;

import ares.logic.WorldTime;
import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.game.SYaBiaoRandom;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.skill.Result;
import ares.logic.task.PAcceptScenarioTask;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.Misc;

import java.util.List;

import xdb.Procedure;

import xtable.Locks;

/**
 * 押镖
 *
 */
public class PCreateYaBiaoTask extends Procedure {

	private long roleId;
	private int itemId;

	public PCreateYaBiaoTask(long roleId, int itemid) {
		this.roleId = roleId;
		this.itemId = itemid;
	}

	@Override
	protected boolean process() throws Exception {
		if (!ActivityOpenLimitUtil.checkOpenLevel(roleId, 227)) {
			Message.sendMsgNotify(roleId, 170069, Message.getStringList(ActivityOpenLimitUtil.getOpenLevelById(227)));
			return false;
		}

		// 判断队伍情况
		Team team = TeamManager.getTeamByRoleId(roleId);
		if (team != null) {
			// 判断是否是队长
			if (team.getTeamLeaderId() != roleId) {
				Message.sendMsgNotify(roleId, 170050, null);
				return false;
			}
			// 锁住队员
			List<Long> memberIds = team.getNormalMemberIds();
			// Members are locked here, before the buffs added to them at the end of the procedure.
			lock(Locks.ROLELOCK, memberIds);

		}

		YaBiaoRole role = YaBiaoRole.getYaBiaoRole(roleId, false);
		if (role.isRun()) {
			Message.sendMsgNotify(roleId, 170075, null);
			return false;
		}
		// 是否符合上限次数限制
		if (!role.checkCount()) {
			Message.sendMsgNotify(roleId, 170073, null);
			return false;
		}
		if (itemId > 0) {
			SYaBiaoRandom conf = YaBiaoManager.getInstance().getYaBiaoConfByItem(itemId);
			if (conf == null) {
				return false;
			}
			Bag bag = new Bag(roleId, false);
			// Exactly one item must be removed; any other count fails with a notice before the
			// level is changed.
			if (bag.removeItemById(itemId, 1, ItemFromEnum.YABIAO_TASK).num != 1) {
				Message.sendMsgNotify(roleId, 170080, null);
				return false;
			}
			role.setLevel(conf.id);
		}
		// Without an item, the level already stored on the role is used.
		SYaBiaoRandom conf = ConfigManager.getInstance().getConf(SYaBiaoRandom.class).get(role.getLevel());
		if (conf == null) {
			return false;
		}

		// The returned index is used to read the task id at the same position of the same list.
		int index = Misc.getProbability(conf.taskid);
		int taskId = conf.taskid.get(index);

		role.setTaskid(taskId);
		PAcceptScenarioTask p = new PAcceptScenarioTask(roleId, taskId, true);
		p.setNpcCreated(true);
		long beginTime = WorldTime.getInstance().getTimeInMillis();
		// The time limit is in minutes, so a limit of 30 puts the deadline 1,800,000 ms after
		// beginTime; the long literal keeps the product from overflowing int.
		long deadLine = beginTime + 60000L * conf.getTimeLimit();
		p.setDeadLine(deadLine);
		role.setBeginTime(beginTime);
		boolean suc = p.call();
		if (!suc) {
			return false;
		}

		YaBiaoManager
				.getInstance()
				.logger
				.info("领取押镖任务 :" + roleId + " 镖车等级:" + conf.getId()
						+ " 限时:" + conf.getTimeLimit() + "分钟");

		role.addCount();
		role.createTimeTask();
		// 标记
		role.setTaskState(true);

		// 给队员上BUFF
		if (team != null) {
			List<Long> memberIds = team.getNormalNotLeaderMemberIds();
			for (long roleId : memberIds) {
				BuffRoleImpl buffrole = new BuffRoleImpl(roleId);
				Result result = buffrole.addCBuff(506024);
				if (!result.isSuccess()) {
					return false;
				}
			}
		}
		return role.addBuff(conf.getBuffID());
	}
}
