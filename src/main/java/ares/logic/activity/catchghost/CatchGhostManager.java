/*
 * Runs the team ghost-catching activity. init indexes the SGhosts config by task group.
 * getRandomTaskConf draws a team's next task from that index, and canAcceptCatchGhostTask checks
 * team presence and member levels before a task is accepted. When a task ends, onTaskLineComplete
 * updates each normal member's CatchGhostRole counters and pays task awards only to members who
 * still had a catch left. Unless the whole line of rounds is over, it then runs
 * PCatchGhostTaskProc for the leader to accept the next task. processGongde runs as a separate
 * procedure and grants merit to members who are well above the lowest level among those with
 * catches left.
 */
package ares.logic.activity.catchghost;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.activity.drawing.DrawingEnum;
import ares.logic.activity.drawing.DrawingRole;
import ares.logic.activity.returnaward.ReturnAwardManager;
import ares.logic.event.FinishedCountEvent;
import ares.logic.event.Poster;
import ares.logic.faction.FactionUtil;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.minigame.battlepass.BattlePassRole;
import ares.logic.msg.Message;
import ares.logic.msg.SHoldRoleMsg;
import ares.logic.specialquest.SGhosts;
import ares.logic.task.TaskUtil;
import ares.logic.task.TeamTaskWrapper;
import ares.logic.task.openservice.OpenServiceRole;
import ares.logic.task.openservice.TaskEnum;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.AwardLimitByDayType;
import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;

public class CatchGhostManager {
	/**
	 * Values put into the award parameter map under "awardtimes"; the value is 1 when the member
	 * spent a double-experience charge on this task.
	 */
	public static final int IS_DOUBLE_EXP = 1;
	public static final int IS_SINGLE_EXP = 0;

	// Notify Message
	/** 接受组队捉鬼任务成功 */
	public static final int MSG_ACCEPT_TASK_SUCC = 160858;
	/** 当前不在组队中 */
	public static final int MSG_NOT_IN_TEAM = 160803;
	/** 队伍中有离队成员 */
	public static final int MSG_ABSENT_ROLE = 160835;
	/** 组队成员数不足 */
	public static final int MSG_ROLE_NUM_LESS = 160809;
	/** 等级不足 */
	public static final int MSG_ROLE_LEVEL_LESS = 160804;
	/** 挑战次数不足 */
	public static final int MSG_NONE_CATCH_NUM = 160860;
	/** 队长不可连续领取任务 */
	public static final int MSG_REPEAT_ACCEPT = 160923;

	// Gongde Exp
	public static final int MSG_GONGDE_NORMAL = 160892;
	public static final int MSG_GONGDE_FULL = 160893;

	/** taskLib -> taskids */
	private static Map<Integer, List<Integer>> taskLib2taskids = new HashMap<Integer, List<Integer>>();

	/** 根据捉鬼配置建立任务组到任务ID的索引 */
	public static void init() {
		// The index is filled in a local map and is only assigned to the static field once every
		// config entry has been added.
		Map<Integer, List<Integer>> tempTaskLib2taskids = new HashMap<Integer, List<Integer>>();

		Map<Integer, SGhosts> configMap = ConfigManager.getInstance().getConf(SGhosts.class);
		for (SGhosts config : configMap.values()) {
			int libId = config.GroupClass;
			List<Integer> taskIds = tempTaskLib2taskids.get(libId);
			// The first entry of a group creates its list; task IDs are appended in the config
			// map's iteration order.
			if (CommonUtil.isEmpty(taskIds)) {
				taskIds = new LinkedList<>();
				tempTaskLib2taskids.put(libId, taskIds);
			}
			taskIds.add(config.id);
		}

		taskLib2taskids = tempTaskLib2taskids;
		// The new map is assigned before this check, so a config with no SGhosts entries leaves an
		// empty index in place and then throws.
		if (taskLib2taskids.size() <= 0) {
			throw new RuntimeException("CatchGhostManager.init ERROR, taskLib is NULL");
		}
	}

	/** 根据组任务ID获取该组下的所有任务ID */
	public static List<Integer> getLibTasks(int taskLibId) {
		// Returns the stored list itself, or null for a group ID that is not in the index.
		return taskLib2taskids.get(taskLibId);
	}

	/** 根据单任务ID获取捉鬼任务配置 */
	public static SGhosts getCatchGhostConfig(int taskId) {
		// randomChooseTask looks up -1 here when no task was left to draw.
		return ConfigManager.getInstance().getConf(SGhosts.class).get(taskId);
	}

	/** 为队伍随机一个捉鬼任务 */
	public static SGhosts getRandomTaskConf(long leaderRoleId) {
		Team team = TeamManager.selectTeamByRoleId(leaderRoleId);
		if (null == team || team.isAbsentMember(leaderRoleId)) {
			return null;
		}

		TeamTaskWrapper teamTaskWrapper = TeamTaskWrapper.getTeamTasksWrapper(team.teamId, true);

		// 队伍中有没接取过的组任务, 接取
		int taskLibId = teamTaskWrapper.getCatchGhostTaskLib();
		List<Integer> libTasks = taskLib2taskids.get(taskLibId);
		// A team with no usable current group draws any group at random and applies no finished
		// filter.
		if (CommonUtil.isEmpty(libTasks)) { // 随机一个新的组
			taskLibId = Misc.getRandom(taskLib2taskids.keySet());
			return randomChooseTask(taskLib2taskids.get(taskLibId), new LinkedList<Integer>());
		}

		// 从任务库中选一个队伍任务未完成过的任务
		SGhosts randConf = randomChooseTask(taskLib2taskids.get(taskLibId),
				teamTaskWrapper.getCatchGhostFinishedLibTasks());
		// Every task of the current group is already finished, so a different group is drawn when
		// one exists, and no finished list is applied.
		if (null == randConf) { // 组内任务全领过一遍, 换一个其他组
			List<Integer> allLibIds = new LinkedList<Integer>(taskLib2taskids.keySet());
			allLibIds.remove(Integer.valueOf(taskLibId));
			// With only one group configured, the list is empty at this point, so the same group
			// is drawn again from scratch.
			if (!allLibIds.isEmpty()) {
				taskLibId = Misc.getRandom(allLibIds);
			}
			return randomChooseTask(taskLib2taskids.get(taskLibId), new LinkedList<Integer>());
		}
		return randConf;
	}

	/**
	 * @param allLibTask
	 * 			某一任务组内的任务Id集合
	 * @param finishedTask
	 *            组队任务完成记录
	 * @return 随机到的任务配置, 没有可选任务时为null
	 */
	private static SGhosts randomChooseTask(List<Integer> allLibTask, List<Integer> finishedTask) {
		// The group list is copied so that removeAll leaves the shared index untouched. For
		// example, group [101,102,103] with finished [102] draws from [101,103]; if all three are
		// finished, the copy is empty and -1 is looked up.
		List<Integer> allLibTaskCopy = new LinkedList<Integer>(allLibTask);
		allLibTaskCopy.removeAll(finishedTask);
		Integer randTask = Misc.getRandom(allLibTaskCopy);
		if (null == randTask) {
			randTask = -1;
		}
		return getCatchGhostConfig(randTask);
	}

	/**
	 * 捉鬼任务必须组队完成, 检测队伍到场人数及成员等级
	 * 
	 * @param roleId
	 * @return 是否可以领取
	 */
	public static boolean canAcceptCatchGhostTask(long roleId) {
		// step00 单队伍到场检测
		int checkTeam = ActivityOpenLimitUtil.checkTeamRoleNum(roleId, 4);
		// checkTeamRoleNum codes: -3 means the role is not in a team, -2 means a member is absent,
		// and -1 means too few members. Any other value passes. 4 is the activity ID used
		// throughout this class.
		switch (checkTeam) {
		case -3:
			// The caller returns false right after this, so these cases use the message that is
			// still sent when the transaction rolls back.
			sendHoldRoleMsgWhileRollback(roleId, MSG_NOT_IN_TEAM);
			return false;
		case -2:
			Message.sendMsgNotify(roleId, MSG_ABSENT_ROLE, 0, null);
			return false;
		case -1:
			sendHoldRoleMsgWhileRollback(roleId, MSG_ROLE_NUM_LESS);
			return false;
		default:
		}

		// Reached only after the team check passed, so the team is used without a null check.
		Team team = TeamManager.selectTeamByRoleId(roleId);
		// step01 检测队伍等级是否开启
		int minLevel = ActivityOpenLimitUtil.getOpenLevelById(4);
		for (long memRoleId : team.getNormalMemberIds()) {
			// The first member below the opening level stops the check, and all normal members are
			// notified of the required level.
			if (minLevel > PropRole.getPropRole(memRoleId, true).getLevel()) {
				Message.sendMsgNotify(new HashSet<Long>(team.getNormalMemberIds()), MSG_ROLE_LEVEL_LESS, 0,
						Message.getStringList(minLevel + ""));
				return false;
			}
		}

		return true;
	}

	/** 发送提示, 事务回滚时也会发送 */
	private static void sendHoldRoleMsgWhileRollback(long memId, int msgId) {
		// 行为锁回滚时，仍然可以发送上述信息
		SHoldRoleMsg send = new SHoldRoleMsg();
		// Unlike sendHoldRoleMsg, this sets boxtype to 1 and queues the message through
		// psendWhileRollback instead of sending it directly.
		send.boxtype = 1;
		send.activityid = 4;
		send.msgid = msgId;
		Procedure.psendWhileRollback(memId, send);
	}

	/**
	 * 一轮任务结束回调
	 * 
	 * @param team
	 * @param curRound
	 * @param isRoundEnd
	 *            是否所有轮次任务都完成，结束任务线
	 */
	public static void onTaskLineComplete(Team team, int curRound, boolean isRoundEnd) {
		long leaderRoleId = team.getTeamLeaderId();

		// 该队组队数量
		int teamRoleNum = team.getNormalMemberIds().size();
		// 该队组队角色中是否有回归人员
		boolean hasReturnRole = ReturnAwardManager.hasReturnRole(team.getNormalMemberIds(), false);
		// 每日捉鬼最大次数
		int oneDayNum = ActivityOpenLimitUtil.getOnePeriodSysNum(4);

		for (long memId : team.getNormalMemberIds()) {
			CatchGhostRole memRole = CatchGhostRole.getCatchGhost(memId, false);
			// The count is captured before the decrement, so later checks know whether this task
			// used up a real charge. A member at 0 still gets the day and total counters raised,
			// but receives no active points and no task award.
			int oldCatchNum = memRole.getLeftCatchNum();
			memRole.setLastCatchTime(WorldTime.getInstance().getTimeInMillis());
			// decreaseCatchNum leaves a count of 0 unchanged.
			memRole.decreaseCatchNum(); // 本日剩余捉鬼次数减1
			memRole.setTotalCatchNum(memRole.getTotalCatchNum() + 1);
			memRole.setDayNum(memRole.getDayNum() + 1);
			// The progress message shows the day count after the increment, against the daily
			// allowance.
			Message.sendMsgNotify(memId, 170689, Message.getStringList(memRole.getDayNum(), oneDayNum));

			// 开服活动计数+1
			OpenServiceRole.getInstance(memId, false).countActivity(TaskEnum.OPEN_SERVICE_CATCHGHOST, 1);

			// Fires only when this task used the last charge (for example 1 to 0), and is queued
			// until commit.
			if (memRole.getLeftCatchNum() <= 0 && oldCatchNum > 0) {
				// 剩余捉鬼次数用完
				Message.psendMsgNotifyWhileCommit(memId, MSG_NONE_CATCH_NUM);
			}

			// 完成次数事件
			Poster.getPoster().dispatchEvent(new FinishedCountEvent(memId, 19, 0));

			boolean isCapital = memId == leaderRoleId;
			// The double flag is fixed before the charge is spent, so the award parameters record
			// that this task used it.
			int isDoubleExp = memRole.getDoubleExpNum() > 0 ? IS_DOUBLE_EXP : IS_SINGLE_EXP;
			if (isDoubleExp == IS_DOUBLE_EXP) {
				// 剩余2倍经验次数减1
				memRole.decreaseDoubleExpNum();
			}

			BattlePassRole.getBattlePassRole(memId, false).addTaskEventNum(2);

			// 图鉴加成
			double illustration = DrawingRole.getDrawingRole(memId, false).getSpecialAttributeValue(
					DrawingEnum.CATCHGHOST_EXP.getTaskType());
			
			// One parameter map serves all of this member's awards in this pass, including the
			// round-end flip rewards below.
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("IsTL", isCapital ? 1 : 0); 
			params.put("TeamNum", teamRoleNum); // 队伍人数
			params.put("Time", curRound); // 循环次数
			params.put("awardtimes", isDoubleExp);
			params.put("illustration", illustration);

			// 帮派职位额外奖励
			FactionUtil.tryAddExtraRewardWhenLeaderSpecialPostion(memId, params);
			// 回归组队奖励
			ReturnAwardManager.tryAddReturnTeamAward(memId, false, hasReturnRole, params);

			// 每日活跃
			if (oldCatchNum > 0) {
				// Only members who had a catch left when the task ended get active points, the
				// task award and the double-experience notice.
				PlayActiveRole.getPlayActiveRole_False(memId).addActive(4);

				// 队员捉到鬼
				AwardManager.getInstance().distributeAllAward(
						AwardBean.newBuilder(memId, EnumerManager.getIntegerValue("ZHUOGUI_AWARD_ID"),
								ItemFromEnum.CatchGhost_Task).setParas(params).builder());
				if (isDoubleExp == IS_DOUBLE_EXP) { // 消耗了双倍经验使用次数
					// The count shown is the number left after this task's charge was spent.
					Message.sendMsgNotify(memId, 170632,
							Message.getStringList(memRole.getDoubleExpNum()));
				}
			}

			// 一轮捉鬼完成
			if (isRoundEnd) {
				// Flip rewards are limited by leftRewardNum, which CatchGhostRole.onPassDay resets
				// every day.
				if (memRole.getLeftRewardNum() > 0) {// 今日翻牌次数
					memRole.decreaseRewardNum();

					// 捉鬼翻牌奖励
					int rewardId = EnumerManager.getIntegerValue("ZHUOGUI_ROUND_GIFT");
					AwardManager.getInstance().distributeAllAward(
							AwardBean.newBuilder(memId, rewardId, ItemFromEnum.CatchGhost_Fanpai)
									.setParas(params).builder());

					if (isCapital) {// 队长捉鬼翻牌奖励
						int leaderReward = EnumerManager.getIntegerValue("ZHUOGUI_LEADER_GIFT");
						AwardManager.getInstance().distributeAllAward(
								AwardBean.newBuilder(memId, leaderReward, ItemFromEnum.CatchGhost_Leader_Fanpai)
										.setParas(params).builder());
					}
				}

				// The leader's message is chosen after the decrement, so a leader who had one flip
				// left before this round gets MSG_NONE_CATCH_NUM.
				if (isCapital) {
					if (memRole.getLeftRewardNum() > 0) {
						// 仍有翻牌次数
						sendHoldRoleMsg(memId, 160979);
					} else {
						sendHoldRoleMsg(memId, CatchGhostManager.MSG_NONE_CATCH_NUM);
					}
				}
			}
		}

		// 一轮任务完成，生成下一轮需要的任务
		if (!isRoundEnd) {
			// Runs the accept procedure for the leader; if it returns false, every normal member
			// is told that the next task could not be accepted.
			if (!new PCatchGhostTaskProc(leaderRoleId).call()) {
				TaskUtil.notifyNextTaskAcceptFail(new HashSet<Long>(team.getNormalMemberIds()), 5);
			}
		}
	}

	private static void sendHoldRoleMsg(long memId, int msgId) {
		// Sent at once through sendProtocol, with boxtype left at its default and no rollback
		// handling.
		SHoldRoleMsg send = new SHoldRoleMsg();
		send.activityid = 4;
		send.msgid = msgId;
		CommonUtil.sendProtocol(memId, send);
	}

	/** 功德值增加 */
	public static void processGongde(final Map<Long, Integer> leftCatchNum, final Set<Long> finishRoles) {
		// Runs as a separate procedure through executeProcedure instead of inside the caller's
		// transaction.
		Procedure p = new Procedure() {
			@Override
			protected boolean process() throws Exception {
				if (CommonUtil.isEmpty(finishRoles)) {
					return false;
				}
				// Nothing is granted unless at least one member still has catches left.
				if (Collections.max(leftCatchNum.values()) <= 0) {
					return false;
				}

				// 有剩余次数成员中的最低等级
				int minLevel = Integer.MAX_VALUE;
				// minLevel is taken only over members with a positive remaining count.
				for (Map.Entry<Long, Integer> entry : leftCatchNum.entrySet()) {
					Long roleId = entry.getKey();
					Integer leftNum = entry.getValue();
					if (leftNum != null && leftNum > 0) {
						int level = PropRole.getPropRole(roleId, true).getLevel();
						if (minLevel > level) {
							minLevel = level;
						}
					}
				}

				// Role locks are taken for every key in the map before the lookups that change
				// merit below.
				Lockeys.lock(Locks.ROLELOCK, leftCatchNum.keySet());
				final int gongdeLevel = EnumerManager.getIntegerValue("ZHUOGUI_GONGDEZHI_LEVEL");
				final int normalAdd = ActivityOpenLimitUtil.getGongdePerTime(4);
				PropRole pRole;
				for (long roleId : leftCatchNum.keySet()) {
					pRole = PropRole.getPropRole(roleId, false);
					int level = pRole.getLevel();
					// Example: member levels 40 (has catches left) and 55 (none left), with a
					// threshold of 10. minLevel is 40, so the level 55 member gains merit
					// (55-40=15) and the level 40 member is skipped (a gap of 0).
					if (level - minLevel < gongdeLevel) {
						continue;
					}
					
					// Adds the per-task merit and reports it with the normal message, or with the
					// full message once the daily limit is reached.
					pRole.addActivityGongde(4, AwardLimitByDayType.CATCH_GHOST_GONGDE, normalAdd, MSG_GONGDE_NORMAL, MSG_GONGDE_FULL);
				}
				return true;
			}
		};
		CommonUtil.executeProcedure(p);
	}
}
