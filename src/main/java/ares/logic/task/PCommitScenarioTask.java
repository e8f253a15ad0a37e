/*
 * Commits a role's scenario task and moves its line forward. commitProcess rejects missing or
 * unfinished tasks unless forced, marks the task status 3 and commits it for a reward. It then
 * clears transform and timer state and either accepts the next task through a nested
 * PAcceptScenarioTask or completes the task line. A null return at any stage makes PCommitTask
 * fail without logging, and instance-zone tasks stop after the reward. Answer and KaoYu tasks take
 * the next task from the commit parameter instead of the config.
 */
package ares.logic.task;

import ares.logic.EnumerManager;
import ares.logic.activity.retain.RetainActivityRole;
import ares.logic.item.ItemAttr;
import ares.logic.item.anony.AnonyRole;
import ares.logic.msg.Message;
import ares.logic.task.specialtask.SchoolTask;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交任务
 */
public class PCommitScenarioTask extends PCommitTask {
	/**
	 * When true, skips the finished check and the status change to 3.
	 */
	private final boolean force;
	boolean isCaptian;
	ICommitParam commitParam;
	
	public PCommitScenarioTask(final long roleid, final int taskid,
			boolean isCaptian) {
		this(roleid, taskid, new NullCommitParam(), isCaptian, false);
	}
	
	public PCommitScenarioTask(final long roleid, final int taskid,
			boolean isCaptian, boolean force) {
		this(roleid, taskid, new NullCommitParam(), isCaptian, force);
	}
	
	public PCommitScenarioTask(final long roleid, final int taskid,
			ICommitParam commitParam, boolean isCaptian) {
		this(roleid, taskid, commitParam, isCaptian, false);
	}
	
	/**
	 * 
	 * @param commitParam
	 *            提交任务参数
	 * @param force
	 *            强制提交，不检查任务是否完成
	 */
	public PCommitScenarioTask(final long roleid, final int taskid,
			ICommitParam commitParam, boolean isCaptian, boolean force) {
		super(roleid, taskid);
		this.commitParam = commitParam;
		this.isCaptian = isCaptian;
		this.force = force;
		
	}
	
	@Override
	protected TaskReward commitProcess() {
		ScenarioTask task = new ScenarioTaskColumn(roleId, false)
				.getTask(taskId);
		if (null == task) {
			return null;
		}
		// A school task in status 1 is never committed, even when forced.
		if (task instanceof SchoolTask
				&& task.getTaskStatus() == 1) {
			// 如果门派任务还没完成, 不提交, 不走下面的提交流程
			return null;
		}
		// 任务未完成
		if (!force) {
			// Status 3 counts as already finished; otherwise isTaskFinished decides, and a failure
			// sends the item notice and returns null.
			if (3 != task.getTaskStatus()) {
				if (!task.isTaskFinished()) {
					sendItemNotify(task.conf);
					Module.logger
							.error("PCommitScenarioTask: task not finished, roleId="
									+ roleId
									+ ", taskId="
									+ taskId
									+ ", isLeader=" + isCaptian);
					return null;
				}
				task.taskBean.setStatus(3);
			}
		}
		// 需要带入下一个的进度
		Integer initValue = null;
		// The task value is carried into the next task's initValue only for finish type 9;
		// otherwise initValue stays null.
		if (9 == TaskUtil
				.getTaskFinishRequireType(task.conf.triggerConf.taskTriggerType)) { // 连续任务
			initValue = task.getTaskValue();
		}
		TaskReward taskReward = task.commit(commitParam, isCaptian);
		// 完成指定任务时通知留存活动
		if (taskId == EnumerManager.getIntegerValue("APPEAR_TASK_ID")) {
			RetainActivityRole.commitTask(roleId, false);
		}
		int nextTaskId = getSpecialNextTaskId(task);
		// Cleanup errors are printed and swallowed, so they never stop the commit after
		// task.commit has run.
		try {
			TaskConf nextTaskConf = TaskManager.getInstance().getTaskConfig(
					nextTaskId);
			boolean notifyClearTransform = false;
			// The client is told to clear the transform when there is no next config or the next
			// transformId is 0 or negative.
			if (null == nextTaskConf) { // 最后一个任务直接通知客户端清除
				notifyClearTransform = true;
			}
			else {
				if (nextTaskConf.triggerConf.transformId <= 0) {
					notifyClearTransform = true;
				}
			}
			TaskUtil.clearTransform(roleId, taskId, notifyClearTransform); // 清除变身信息
			TaskUtil.tryRemoveTaskTimer(roleId, task);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		if (TaskUtil.isInstanceZoneTask(taskId)) {
			return taskReward;// 提交副本任务结束
		}
		// 没有后续任务，或者下一个是最后步骤时由任务线完成处理, 否则开启下一个任务
		if (0 != nextTaskId
				&& TaskUtil.getTaskStep(nextTaskId) != TaskUtil.getLastStep()) {
			task.afterCommit();
			// isGM is false here, but checkCanAccept checks only first-step tasks, so a later step
			// is accepted without the level or prerequisite checks.
			if (!new PAcceptScenarioTask(roleId, nextTaskId, isCaptian, false,
					initValue, task.taskBean.getDifficulty()).call()) {
				return null;
			}
		}
		else {
			if (!task.onTaskLineCompleted()) {
				return null;
			}
		}
		return taskReward;
	}
	
	/**
	 * 考遇->答题->作战 任务在此处处理;下一个任务的来源取决于提交任务时提交流程的返回值
	 */
	private int getSpecialNextTaskId(ScenarioTask task) {
		// Returns 0 when the answer or KaoYu lookup fails; the caller treats that like having no
		// next task and completes the line.
		int nextTaskId = task.getConf().nextTaskId;
		if (TaskUtil.isAnswerQuestion(task.conf.triggerConf.taskTriggerType)) {
			TaskConf nextTaskConf = TaskUtil.getAnswerQuestionNextConf(
					taskId, commitParam);
			if (null == nextTaskConf) {
				Module.logger.error("roleId=" + roleId + ", taskId=" + taskId
						+ "commit AnswerQuestion task, but cann't get nextTaskConf!");
				return 0;
			}
			nextTaskId = nextTaskConf.taskId;
		}
		else if (TaskUtil.isKaoYuTask(task.conf.triggerConf.taskTriggerType)) {
			TaskConf nextTaskConf = TaskUtil.getKaoyuNextConf(
					taskId, commitParam);
			if (null == nextTaskConf) {
				Module.logger.error("roleId=" + roleId + ", taskId=" + taskId
						+ "commit AnswerQuestion task, but cann't get nextTaskConf!");
				return 0;
			}
			nextTaskId = nextTaskConf.taskId;
		}
		return nextTaskId;
	}
	
	private void sendItemNotify(TaskConf taskConf) {
		int finishType = TaskUtil
				.getTaskFinishRequireType(taskConf.triggerConf.taskTriggerType);
		// Finish types 2, 16, 32 and 33 share the notice; other types send nothing.
		switch (finishType) {
			case 2:
			case 16:
			case 32:
			case 33: {
				ItemAttr itemAttr = ares.logic.item.Module.getInstance().getItemManager().getAttr(
						taskConf.triggerConf.targetId);
				// Simple-item commits notify every normal team member when the item is known, then
				// return whatever the role or AI settings are.
				if (ECommitType.SIMPLEITEM == commitParam.getType()) { // 道具类
					if (null != itemAttr) {
						List<String> params = new ArrayList<String>();
						params.add(AnonyRole.getAnonyRole(roleId, true).getRoleName(
								143911));
						params.add(itemAttr.name);
						Team team = TeamManager.selectTeamByRoleId(roleId);
						if (null != team) {
							for (long memId : team.getNormalMemberIds()) {
								Message.psendMsgNotify(memId,
										143911, params);
							}
						}
					}
					return;
				}
				// 非队长提交且非AI战时通知队伍
				int exeType = TaskUtil.getTaskExeType(taskConf.triggerConf.taskTriggerType);
				// Otherwise only a non-captain commit with execution type 2 and no AI id notifies
				// the team; a role with no team sends nothing.
				if (2 == exeType && !isCaptian && 0 == taskConf.aiConf.aIId) {
					if (null == itemAttr) {
						return;
					}
					List<String> params = new ArrayList<String>();
					params.add(AnonyRole.getAnonyRole(roleId, true).getRoleName(
							143911));
					params.add(itemAttr.name);
					Team team = TeamManager.selectTeamByRoleId(roleId);
					if (null != team) {
						for (long memId : team.getNormalMemberIds()) {
							Message.psendMsgNotify(memId,
									143911, params);
						}
					}
					return;
				}
				break;
			}
			default:
				break;
		}
	}
}
