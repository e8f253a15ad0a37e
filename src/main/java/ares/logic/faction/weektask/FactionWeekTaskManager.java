/*
 * Splits the configured faction tasks into two camp pools at startup and returns fresh per-camp
 * maps of them. It also reads config values for the slot count and for the mirror task's ids.
 */
package ares.logic.faction.weektask;

import ares.logic.EnumerManager;
import ares.logic.RoleConfigManager;
import ares.logic.camp.CampManager;
import ares.logic.main.ConfigManager;
import ares.logic.role.RoleConfig;
import ares.logic.task.SBangpaiTask;
import ares.logic.task.TaskUtil;

import java.util.HashMap;
import java.util.Map;

public class FactionWeekTaskManager {
	public static final int PVP_TASK_TYPE = 1; // 切磋任务
	public static final int PLAYERPHOTE_TASK_TYPE = 3; // 玩家画像任务
	public static final int NPCPHOTE_TASK_TYPE = 4; // npc画像任务
	public static final int TEAM_USE_ITEM = 10; // 队伍中，某个道具使用一定次数
	public static final int FACTION_TASK_SERVER_ID = 4055;

	/**
	 * init replaces these maps as a whole instead of filling them in place.
	 */
	public static Map<Integer, SBangpaiTask> beifuCampTasks = new HashMap<Integer, SBangpaiTask>();
	public static Map<Integer, SBangpaiTask> nantingCampTasks = new HashMap<Integer, SBangpaiTask>();

	public static void init() {
		Map<Integer, SBangpaiTask> beifuCampTasksTemp = new HashMap<Integer, SBangpaiTask>();
		Map<Integer, SBangpaiTask> nantingCampTasksTemp = new HashMap<Integer, SBangpaiTask>();
		for (SBangpaiTask task : ConfigManager.getInstance().getConf(SBangpaiTask.class).values()) {

			// Any configured task that is not a faction task makes init throw, so neither pool is
			// replaced.
			if (!TaskUtil.isFactionTask(task.getId())) { // 非帮派任务需要报错
				throw new RuntimeException(
						"FactionWeekTaskManager init ERROR, task is not factionTask , taskId=" + task.getId());
			}
			// Group 1 goes to the beifu pool, group 2 to the nanting pool, and any other group
			// value to both.
			if (task.getGroup() == 1) {
				beifuCampTasksTemp.put(task.getId(), task);
			} else if (task.getGroup() == 2) {
				nantingCampTasksTemp.put(task.getId(), task);
			} else { // 两方通用,都加
				beifuCampTasksTemp.put(task.getId(), task);
				nantingCampTasksTemp.put(task.getId(), task);
			}
		}
		// Both pools are built in temporary maps and assigned only after the whole config has
		// passed the check, so readers see either the old pools or the new ones.
		beifuCampTasks = beifuCampTasksTemp;
		nantingCampTasks = nantingCampTasksTemp;
	}

	public static Map<Integer, SBangpaiTask> getAllCampTasks(int camp) { // 取所有任务
		// A new map is built on every call, so callers such as getNewTaskId can remove entries
		// without touching the static maps. A camp gets its own and the shared tasks; a role or
		// faction of no camp gets both camps'. Shared tasks appear once because entries are keyed
		// by id.
		Map<Integer, SBangpaiTask> allTasks = new HashMap<Integer, SBangpaiTask>();
		// For NANTING both loops read nantingCampTasks, and for BEIFU both read beifuCampTasks.
		// The two loops read different pools only for a camp that matches neither.
		for (SBangpaiTask taskconf : (camp == CampManager.NANTING ? nantingCampTasks : beifuCampTasks).values()) {
			allTasks.put(taskconf.getId(), taskconf);
		}
		for (SBangpaiTask taskconf : (camp == CampManager.BEIFU ? beifuCampTasks : nantingCampTasks).values()) {
			allTasks.put(taskconf.getId(), taskconf);
		}
		return allTasks;
	}

	public static int getTaskNum() {
		// Also the highest valid slot index, since slots are numbered from 1.
		return EnumerManager.getIntegerValue("BANGPAITASK_NUM");
	}

	public static int getMirrorTaskPetId() {
		return EnumerManager.getIntegerValue("FACTIONTASK_COMPETITION_PETID");
	}

	public static int getMirrorTaskNpcId() {
		return EnumerManager.getIntegerValue("FACTIONTASK_COMPETITION_NPCID");
	}

	public static int getMirrorTaskId() {
		return EnumerManager.getIntegerValue("FACTIONTASK_COMPETITION_TASKID");
	}

	public static boolean isMirrorTask(int taskId) {
		// A task counts as the mirror task only by equality with this single configured id.
		return taskId == getMirrorTaskId();
	}

	public static int getRoleMonsterIdBySchool(int selectSchool) {
		RoleConfig conf = RoleConfigManager.getRoleConfigBySchoolID(selectSchool);
		// Returns the role config's faction competition value for the given school.
		return conf.getFactioncompetition();
	}

}
