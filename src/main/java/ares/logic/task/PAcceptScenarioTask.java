/*
 * Accepts a scenario task for a role as a procedure step. acceptProcess looks up the task config
 * and diverts dynamic-NPC tasks to PDynamicNpcTaskProc until npcCreated is set. It then runs the
 * eligibility checks unless the request is a GM one, and hands initValue, difficulty, the captain
 * flag and deadLine to ScenarioTask.accept. The static canAccept chains checks for a running task
 * of the same kind, a completed line, prerequisite lines, level, school and shape, and returns
 * false at the first failure. setNpcCreated and setDeadLine take effect only if called before the
 * procedure runs, because acceptProcess reads both fields.
 */
package ares.logic.task;

import ares.logic.PropRole;
import ares.logic.task.specialtask.SpecialTask;

import xbean.CommitedScenarioTask;

import xtable.Commitedscenariotask;

/**
 * 接受任务
 * 
 */
public class PAcceptScenarioTask extends PAcceptTask {
	private final boolean isCapital;//是否队长
	private final boolean isGM;//是否GM指令接取
	/**
	 * Stays null unless the six-argument constructor supplies it; PCommitScenarioTask passes the
	 * committed task's value here for chained tasks.
	 */
	private Integer initValue = null;// 如果是连续任务,需初始化任务进度
	private int difficulty;// 如果是难度任务,需初始化任务难度
	
	/**
	 * False by default, so acceptProcess routes a dynamic-NPC task to PDynamicNpcTaskProc instead
	 * of accepting it.
	 */
	private boolean npcCreated;// 动态npc需要创建npc
	
	/**
	 * Zero unless setDeadLine is called before the procedure runs; it is passed unchanged to
	 * ScenarioTask.accept.
	 */
	private long deadLine;//任务限时
	
	/**
	 * 默认非队长也接任务
	 * 
	 * @param roleid
	 *            role
	 * @param taskid
	 *            任务id
	 */
	public PAcceptScenarioTask(final long roleid, final int taskid) {
		// Ends in the six-argument constructor with isCapital true, isGM false, no initial value
		// and difficulty 0.
		this(roleid, taskid, true);
	}
	
	public PAcceptScenarioTask(final long roleid, final int taskid,
			int difficulty) {
		this(roleid, taskid, true, false, null, difficulty);
	}
	
	/**
	 * 
	 * @param roleid
	 *            role
	 * @param taskid
	 *            任务id
	 * @param isCapital
	 *            true非队长也接任务
	 */
	public PAcceptScenarioTask(final long roleid, final int taskid,
			final boolean isCapital) {
		this(roleid, taskid, isCapital, false);
	}
	
	public PAcceptScenarioTask(final long roleid, final int taskid,
			final boolean isCapital, boolean isGM) {
		this(roleid, taskid, isCapital, isGM, null, 0);
	}
	
	/**
	 * 
	 * @param initValue
	 *            初始化值
	 * @param difficulty
	 *            难度级别
	 */
	public PAcceptScenarioTask(final long roleid, final int taskid,
			final boolean isCapital, boolean isGM, Integer initValue,
			int difficulty) {
		super(roleid, taskid);
		this.isCapital = isCapital;
		this.isGM = isGM;
		this.initValue = initValue;
		this.difficulty = difficulty;
	}
	
	@Override
	protected boolean acceptProcess() {
		TaskConf taskConf = TaskManager.getInstance().getTaskConfig(taskId);
		if (null == taskConf) {
			Module.logger.error("Task conf is null. Scenario taskid=" + taskId);
			return false;
		}
		// 动态npc & 如果npc新开,需先过去触发npc生成
		if (TaskUtil.isDynamicNpcTask(taskId) && !npcCreated) {
			return new PDynamicNpcTaskProc(roleId, taskId).call();
		}
		// GM requests skip checkCanAccept entirely, including the level and prerequisite checks.
		if (!isGM && !checkCanAccept(roleId, taskId)) {
			return false;
		}
		ScenarioTask task = ScenarioTask.getScenarioTaskInstance(roleId, taskId);
		if (null == task) {
			Module.logger.error("roleId=" + roleId
					+ "accept task FAILED, no taskInfo, taskId=" + taskId);
			return false;
		}
		return task.accept(taskId, initValue, difficulty, isCapital, deadLine);
	}
	
	private boolean checkCanAccept(long roleid, int taskid) {
		// Only the first step of a line is checked; later steps, such as those PCommitScenarioTask
		// opens after a commit, return true without checks.
		if (TaskUtil.isFirstStepInLine(TaskUtil.getTaskStep(taskid))) {
			return canAccept(roleid, taskid);
		}
		return true;
	}
	
	/**
	 * 是否可以接任务 接任务的前置条件 1. 同类任务不在进行中 2. 该主线没有完成或者可以重复完成 (检查)
	 * 3. 前置条件满足->前置任务完成 (检查) 4. 等级满足. (检查) 5. 门派满足. (检查) 6. 造型满足. (检查)
	 */
	static boolean canAccept(long roleid, int taskid) {
		TaskConf taskConf = TaskManager.getInstance().getTaskConfig(taskid);
		if (null == taskConf) {
			Module.logger.debug("taskId=" + taskid + "\u7684\u914d\u7f6e\u4e0d\u5b58\u5728, roleId=" + roleid);
			return false;
		}
		int taskType = TaskUtil.getTaskType(taskid);
		// One column instance serves all three same-kind checks below.
		ScenarioTaskColumn taskColumn = new ScenarioTaskColumn(roleid, true);
		
		// 正在进行相同任务，不能接受
		if (TaskUtil.isMajorScenarioTask(taskid)) {
			// Major tasks compare only this exact task id's status against 1; special and only-one
			// tasks instead look for any running task of the same type.
			if (1 == taskColumn
					.getTaskStatus(taskid)) {
				return false;
			}
		}
		else if (TaskUtil.isSpecialTask(taskid)) { // 宗门任务等特殊任务，同类型任务正在进行时不能接取
			SpecialTask specialTask = taskColumn
					.getSpecialTaskByType(taskType);
			if (null != specialTask && specialTask.isProccessing()) {
				Module.logger
						.warn("roleId=" + roleid
								+ ", Same type SpecialTask is Proccessing, taskId="
								+ specialTask.getTaskId() + ", status="
								+ specialTask.getTaskStatus());
				return false;
			}
		}
		else if (TaskUtil.onlyOneOnSameTime(taskid)) { // 限制任务，只能同时进行一个同样类型的任务
			ScenarioTask onlyTask = taskColumn.getBranchTaskByType(taskType);
			if (null != onlyTask && onlyTask.isProccessing()) {
				Module.logger
						.warn("roleId="
								+ roleid
								+ ", has only-one Task is Proccessing, taskId="
								+ onlyTask.getTaskId() + ", taskType="
								+ taskType + ", status="
								+ onlyTask.getTaskStatus());
				return false;
			}
		}
		int lineId = TaskUtil.getTaskLineId(taskid);
		// 若已经完成该主/支线 不能重复接取
		CommitedScenarioTask commitedTaskBean = Commitedscenariotask
				.select(roleid);
		// Repeatable tasks skip this check; a role with no committed-record row also passes it.
		if (!TaskUtil.canRepeatAcceptTask(taskid) && null != commitedTaskBean) {
			if (commitedTaskBean.getCommitted().contains(lineId)) {
				return false;
			}
		}
		// 前置条件
		boolean requireDone = false;
		// requireDone ends true only if every prerequisite's line id is in the committed set.
		// Example: with prerequisites 101 and 205 and only 101's line committed, the loop sets
		// true, then false, and breaks. A missing committed row with a non-empty list breaks at
		// once and leaves it false; an empty list counts as satisfied.
		if (!taskConf.limitConf.requireTaskList.isEmpty()) {
			for (int requireTask : taskConf.limitConf.requireTaskList) {
				if (null == commitedTaskBean) {
					break;
				}
				int requireLineId = TaskUtil.getTaskLineId(requireTask);
				if (commitedTaskBean.getCommitted().contains(requireLineId)) {
					requireDone = true;
				}
				else {
					requireDone = false;
					break;
				}
			}
		}
		else {
			requireDone = true;
		}
		if (!requireDone) {
			Module.logger.debug("roleId=" + roleid + ", taskId=" + taskid
					+ "\u7684\u524d\u7f6e\u4efb\u52a1\u7ebf\u672a\u5b8c\u6210");
			return false;
		}
		// 等级、门派限制
		PropRole propRole = PropRole.getPropRole(roleid, true);
		// A missing role property is thrown as an exception rather than returned as false.
		if (null == propRole) {
			throw new NullPointerException("\u4eba\u7269" + roleid + "\u7684\u5c5e\u6027\u6ca1\u6709\u627e\u5230");
		}
		if (!levelCheck(propRole.getLevel(), taskConf)) {
			Module.logger.debug("roleId=" + roleid + ", taskId=" + taskid
					+ "\u7684\u4eba\u7269\u7b49\u7ea7\u4e0d\u7b26\u5408\u8981\u6c42");
			return false;
		}
		// School is checked only for major and branch tasks; level and shape apply to every task
		// type.
		if (TaskUtil.isMajorScenarioTask(taskid)
				|| TaskUtil.isBranchScenarioTask(taskid)) {
			if (!schoolCheck(propRole.getSchool(), taskConf)) {
				Module.logger.debug("roleId=" + roleid + ", taskId=" + taskid
						+ "\u7684\u4eba\u7269\u95e8\u6d3e\u4e0d\u7b26\u5408\u8981\u6c42");
				return false;
			}
		}
		// 造型限制
		if (!shapeCheck(propRole.getShape(), taskConf)) {
			Module.logger.debug("roleId=" + roleid + ", taskId=" + taskid
					+ "\u7684\u4eba\u7269\u9020\u578b\u4e0d\u7b26\u5408\u8981\u6c42");
			return false;
		}
		return true;
	}
	
	/**
	 * 等级限制检查
	 */
	public static boolean levelCheck(int roleLevel, TaskConf taskConf) {
		// This check runs before the range validation, so such tasks pass even when min and max
		// are misconfigured.
		if (8 == TaskUtil
				.getTaskFinishRequireType(taskConf.triggerConf.taskTriggerType)) {
			return true; // 该完成类型忽略接取等级条件
		}
		int minLevel = taskConf.limitConf.minLevel; // task配置的最小等级
		int maxLevel = taskConf.limitConf.maxLevel; // task配置的最大等级
		// Zero on either bound means no limit, so the inverted-range error is raised only when
		// both bounds are set.
		if (0 != minLevel && 0 != maxLevel) {
			if (minLevel > maxLevel) {
				throw new IllegalArgumentException("\u63a5\u53d7\u4efb\u52a1" + taskConf.taskId
						+ "\u4eba\u7269\u7b49\u7ea7\u9650\u5236\u914d\u7f6e\u6709\u9519,\u6700\u4f4e\u7b49\u7ea7" + minLevel + ",\u6700\u9ad8\u7b49\u7ea7" + maxLevel);
			}
		}
		// Example: min 10 and max 0 accepts levels 10 and 90 but rejects 9; min 10 and max 30
		// rejects 31.
		if (0 != minLevel && roleLevel < minLevel) {
			Module.logger.debug("\u4eba\u7269\u7b49\u7ea7=" + roleLevel + "\u672a\u6ee1\u8db3\u4efb\u52a1\u6700\u4f4e\u7b49\u7ea7\u9700\u6c42="
					+ minLevel);
			return false;
		}
		if (0 != maxLevel && roleLevel > maxLevel) {
			Module.logger.debug("\u4eba\u7269\u7b49\u7ea7=" + roleLevel + "\u9ad8\u4e8e\u4efb\u52a1\u6700\u9ad8\u7b49\u7ea7\u9700\u6c42="
					+ maxLevel);
			return false;
		}
		return true;
	}
	
	/**
	 * 造型限制检查
	 */
	public static boolean shapeCheck(int roleShape, TaskConf taskConf) {
		// An empty shape list places no restriction; otherwise the role's shape must be in the
		// list.
		if (0 != taskConf.limitConf.requireShapeIdList.size()) {
			if (!taskConf.limitConf.requireShapeIdList.contains(roleShape)) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * 门派限制检查
	 */
	public static boolean schoolCheck(int school, TaskConf conf) {
		// Passes only if the task's line id is among the lines the manager returns for this
		// school.
		return TaskManager.getInstance().getTasklineCanAccept(school)
				.contains(TaskUtil.getTaskLineId(conf.taskId));
	}
	
	public boolean isNpcCreated() {
		return npcCreated;
	}
	
	public void setNpcCreated(boolean npcCreated) {
		this.npcCreated = npcCreated;
	}
	
	public long getDeadLine() {
		return deadLine;
	}
	
	public void setDeadLine(long deadLine) {
		this.deadLine = deadLine;
	}
	
}
