/*
 * Loads task configuration into lookup maps and answers which tasks and task lines a role may take
 * next. init turns each main mission row into a TaskConf, indexes first-step tasks as line entry
 * points by level gate or prerequisite task, and groups each line by school into major and branch
 * sets. initSchoolTask parses the first school task ids into a static list that getTaskId indexes
 * by round.
 */
package ares.logic.task;

import ares.logic.EnumerManager;
import ares.logic.main.ConfigManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;

public class TaskManager {
	
	private static TaskManager instance;

	Map<Integer, SQuestCanAcceptList> taskCanAcceptMap;

	/**
	 * 获取单例
	 */
	public static TaskManager getInstance() {
		// Built from ConfigManager on the first call and reused afterwards.
		if (null == instance) {
			instance = new TaskManager(ConfigManager.getInstance());
		}
		return instance;
	}

	public Map<Integer, SQuestCanAcceptList> getQuestCanAcceptMap() {
		// Reads the table from ConfigManager on each call rather than from the taskCanAcceptMap
		// field.
		return ConfigManager.getInstance().getConf(SQuestCanAcceptList.class);
	}

	/* 前置任务Id -> 后续任务线首任务Id（0 表示按等级开放） */
	Map<Integer, Set<Integer>> postlineMap = new HashMap<Integer, Set<Integer>>();

	public Map<Integer, TaskConf> taskConfMap = new HashMap<Integer, TaskConf>();
	
	Map<Integer, SchoolTaskSet> schoolTasklineMap = new HashMap<Integer, SchoolTaskSet>();

	/**
	 * 门派线
	 */
	private static final class SchoolTaskSet {
		private final Set<Integer> majorTaskSet = new HashSet<Integer>();
		private final Set<Integer> branchTaskSet = new HashSet<Integer>();

		// 任务类型 1 为主线，2 为支线
		public void addSchoolTask(int schoolTaskId,TaskConf conf) {
			if(1 == conf.taskType){
				majorTaskSet.add(schoolTaskId);
			}else if(2 == conf.taskType){
				branchTaskSet.add(schoolTaskId);
			}
			
		}

		public Set<Integer> getMajorTaskset() {
			return majorTaskSet;
		}
		public Set<Integer> getBranchTaskset() {
			return branchTaskSet;
		}

	}

	private TaskManager(ConfigManager cm) {
		init(cm);
	}


	/**
	 * Every map is built in a local variable and assigned to its field only when complete, so the
	 * fields are never set to half-filled maps.
	 */
	void init(final ConfigManager cm) {
		final NavigableMap<Integer, SMainMissionInfo> rawTaskConfigs = cm.getConf(SMainMissionInfo.class);

		Map<Integer, TaskConf> tempTaskConfMap = new HashMap<Integer, TaskConf>();
		
		Set<TaskConf> headTaskConfs = new HashSet<TaskConf>();
		
		// 添加常规任务
		for (final SMainMissionInfo rawTaskConf : rawTaskConfigs.values()) {

			final TaskConf taskConf = new TaskConf(rawTaskConf);
			tempTaskConfMap.put(rawTaskConf.id, taskConf);
			
			if(TaskUtil.getTaskStep(rawTaskConf.id) == TaskUtil.getFirstStep())
				headTaskConfs.add(taskConf);
		}


		// 设置任务线入口
		Map<Integer, Set<Integer>> tempPostlineMap = new HashMap<Integer, Set<Integer>>();

		for (TaskConf taskConf : headTaskConfs) {
		
			// Any level bound makes the head open by level under key 0; a head with both a level
			// bound and prerequisites is listed under 0 and under each prerequisite task id.
			if (taskConf.limitConf.minLevel != 0 || taskConf.limitConf.maxLevel != 0) {
				Set<Integer> taskIdSet = tempPostlineMap.get(0);
				if (null == taskIdSet) {
					taskIdSet = new HashSet<Integer>();
					tempPostlineMap.put(0, taskIdSet);
				}
				taskIdSet.add(taskConf.taskId);
				
			}
			if (null != taskConf.limitConf.requireTaskList) {
				for (int requireTaskId : taskConf.limitConf.requireTaskList) {
					Set<Integer> set = tempPostlineMap.get(requireTaskId);

					if (null == set) {
						set = new HashSet<Integer>();
						tempPostlineMap.put(requireTaskId, set);
					}
					set.add(taskConf.taskId);
				}
			}

		}
		
		taskConfMap = tempTaskConfMap;
		postlineMap = tempPostlineMap;
		
		// 生成门派相关线
		Map<Integer, SAllTaskLine> allLineConfs = cm.getConf(SAllTaskLine.class);
		Map<Integer, SchoolTaskSet> tempSchoolTasklineMap = new HashMap<Integer, TaskManager.SchoolTaskSet>();

		for (SAllTaskLine lineConf : allLineConfs.values()) {
			// Lines are grouped by their 门派 value; group 0 is added for every school by
			// getTasklineCanAccept.
			SchoolTaskSet schoolLines = tempSchoolTasklineMap.get(lineConf.门派);
			if (null == schoolLines) {
				schoolLines = new SchoolTaskSet();
				tempSchoolTasklineMap.put(lineConf.门派, schoolLines);
			}
			int taskId = TaskUtil.getTaskId(lineConf.id, TaskUtil.getFirstStep());
			TaskConf taskConf = tempTaskConfMap.get(taskId);
			// A line whose first step has no TaskConf is left out, though its school's set is
			// still created.
			if (null != taskConf) {
				// The line id is stored, not the task id, and only taskType 1 or 2 places it in a
				// set.
				schoolLines.addSchoolTask(lineConf.id, taskConf);
			}
		}
		schoolTasklineMap = tempSchoolTasklineMap;

		initSchoolTask();
	}


	public TaskConf getTaskConfig(int taskId) {
		return taskConfMap.get(taskId);
	}
	
	/**
	 * 根据前置任务线，取得后置任务列表
	 * @param lineId 找后置任务的任务线
	 * @return 后续任务（空表示无后续任务）
	 */
	public Set<Integer> getPostTasks(int lineId) {
		// Key 0 holds the level-opened lines; any other line is looked up by the task id of its
		// last step. A line with no follow-up gives null, not an empty set.
		if (0 == lineId) {
			return postlineMap.get(0);
		} else {
			return postlineMap.get(TaskUtil.getTaskId(lineId, TaskUtil.getLastStep()));
		}
	}

	/**
	 * 根据门派读取可接任务线
	 */
	public List<Integer> getTasklineCanAccept(int schoolId) {
		// Lines of the given school come first, then those of school 0, majors before branches in
		// each; a schoolId of 0 lists school 0's lines twice.
		List<Integer> ret = new LinkedList<Integer>();
		SchoolTaskSet lines = schoolTasklineMap.get(schoolId);
		if (null != lines) {
			ret.addAll(lines.getMajorTaskset());
			ret.addAll(lines.getBranchTaskset());
		}

		lines = schoolTasklineMap.get(0);
		if (null != lines) {
			ret.addAll(lines.getMajorTaskset());
			ret.addAll(lines.getBranchTaskset());
		}

		return ret;
	}

	/* 首次需要接的门派任务 */
	public static List<Integer> schoolTaskIds = new ArrayList<>();

	private void initSchoolTask() {
		List<Integer> taskIds = new ArrayList<>();
		String ids = EnumerManager.getStringValue("FIRST_SHIMEN_ID");
		// Full-width commas become ASCII commas before splitting, so "1，2,3" gives [1, 2, 3];
		// parseInt does not trim, so a space or empty entry throws NumberFormatException.
		ids = ids.replace("，", ",");
		List<String> sParams = Arrays.asList(ids.split(","));
		for (String id:sParams){
			taskIds.add(Integer.parseInt(id));
		}
		schoolTaskIds = taskIds;
	}

	/**
	 * 首次需要接的门派任务
	 * @param round 环数
	 * @return 返回任务id
	 */
	public static int getTaskId(int round) {
		// round is a 0-based index into schoolTaskIds; a negative round, or one at or beyond the
		// list size, throws IndexOutOfBoundsException.
		return schoolTaskIds.get(round);
	}

}
