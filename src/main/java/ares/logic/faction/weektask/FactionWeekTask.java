/*
 * Keeps one faction's weekly task slots, numbered from 1. Each slot holds a task id, a received
 * count, a reward bonus and, for the mirror task, a target member. Getting a wrapper first refills
 * every slot when the stored refresh time has passed the daily clear hour. tryReceiveTask
 * validates a member's request and records it on the slot and on the member's week-task data. It
 * replaces a slot once its count reaches the configured limit, raises the other slots' bonuses and
 * sends the updated list to the member.
 */
package ares.logic.faction.weektask;

import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.faction.FactionUtil;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.task.PAcceptScenarioTask;
import ares.logic.task.SBangpaiTask;
import ares.logic.task.TaskUtil;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.LockUtil;
import ares.logic.util.Misc;
import ares.logic.util.TimeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import xbean.FactionWeekTaskBean;
import xbean.Pod;
import xbean.WeekTaskBean;

import xdb.Procedure;

import xtable.Factions;
import xtable.Factionweektask;
import xtable.Properties;

public class FactionWeekTask {
	private static final Logger logger = Logger.getLogger(FactionWeekTask.class);

	/**
	 * Not final because the constructor swaps in a freshly fetched writable bean during a daily
	 * refresh.
	 */
	private FactionWeekTaskBean factionTask;
	private final long factionKey;

	public FactionWeekTask(FactionWeekTaskBean factionTask, long factionKey) {
		this.factionTask = factionTask;
		this.factionKey = factionKey;
		// When the clear hour has passed, the bean is fetched again with get, which inserts one if
		// it is missing. So even a wrapper requested as read-only writes the refreshed slots and
		// the new refresh time to the table.
		if (TimeUtils.canClearAtN(factionTask.getRefreshtime(),
				EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)) {
			this.factionTask = getFactionWeekTask(factionKey);
			refreshTasksEveryDay();
			this.factionTask.setRefreshtime(WorldTime.getInstance()
					.getTimeInMillis());
		}
	}

	public static FactionWeekTask getFactionWeekTask(long factionKey,
			boolean readOnly) {
		FactionWeekTaskBean factionTask = null;
		// select gives a read-only view and get gives a writable one. In read-only mode a missing
		// row becomes a detached blank bean that is never inserted. In writable mode a new bean is
		// inserted under the faction key.
		if (readOnly) {
			factionTask = Factionweektask.select(factionKey);
		} else {
			factionTask = Factionweektask.get(factionKey);
		}
		if (null == factionTask) {
			if (readOnly) {
				factionTask = Pod.newFactionWeekTaskBeanData();
			} else {
				factionTask = Pod.newFactionWeekTaskBean();
				Factionweektask.insert(factionKey, factionTask);
			}
		}
		return new FactionWeekTask(factionTask, factionKey);
	}

	private static FactionWeekTaskBean getFactionWeekTask(long factionKey) {
		FactionWeekTaskBean factionTaskBean = Factionweektask.get(factionKey);
		if (null == factionTaskBean) {
			factionTaskBean = Pod.newFactionWeekTaskBean();
			Factionweektask.insert(factionKey, factionTaskBean);
		}
		return factionTaskBean;
	}

	/**
	 * 请求周任务信息
	 * 
	 * @param roleId
	 */
	public void sendWeekTaskInfo(final long roleId) {
		Procedure p = new Procedure() {

			@Override
			protected boolean process() throws Exception {
				// Reads fresh read-only copies of the faction and role data instead of using this
				// wrapper's bean.
				SSendWeekTaskInfo sendTask = new SSendWeekTaskInfo();
				FactionWeekTask factionTask = FactionWeekTask
						.getFactionWeekTask(factionKey, true);
				FactionWeekTaskRole taskRole = FactionWeekTaskRole
						.getFactionWeekTaskRole(roleId, true);
				sendTask.completenum = taskRole.getCompleteNum();
				sendTask.abandonnum = taskRole.getAbandonNum();
				sendTask.allcompletenum = taskRole.getAllCompleteNum();
				sendTask.curtaskid = taskRole.getCurTaskId();
				sendTask.extraaward = taskRole.getExtraAwardStatus();
				sendTask.tasklist.addAll(factionTask.getCurrentTasks());
				CommonUtil.sendProtocol(roleId, sendTask);
				return true;
			}
		};
		CommonUtil.executeProcedure(p);
	}

	/**
	 * 每天刷新周任务
	 */
	public void refreshTasksEveryDay() {
		List<Integer> existTaskIds = new ArrayList<Integer>();
		for (WeekTaskBean taskBean : factionTask.getWeektaskinfos().values()) {
			existTaskIds.add(taskBean.getTaskid());
		}

		// Daily refills draw from the faction's camp pool, whereas tryReceiveTask draws
		// replacements from the receiving role's camp pool.
		Integer camp = Factions.selectCamp(factionKey);
		Map<Integer, SBangpaiTask> allTasks = FactionWeekTaskManager
				.getAllCampTasks(camp);
		// allTasks is shared across iterations, and getNewTaskId removes each picked type from it,
		// so types chosen for earlier slots stay excluded. Example with three slots and
		// yesterday's types A, B and C: the first pick excludes A, B and C and yields D, and the
		// second pick also excludes D.
		for (int i = 0; i < FactionWeekTaskManager.getTaskNum(); i++) {
			int refreshTaskId = getNewTaskId(allTasks, existTaskIds);
			refreshNewTask(refreshTaskId, i + 1);
			existTaskIds.add(refreshTaskId);
		}
	}

	/**
	 * 计算随机概率，获取一个新任务
	 * 
	 * @param allTasks
	 * @param usedtaskIds
	 */
	private static int getNewTaskId(Map<Integer, SBangpaiTask> allTasks,
			List<Integer> usedtaskIds) {

		for (Integer taskId : usedtaskIds) {
			SBangpaiTask factionTask = allTasks.get(taskId);
			removeFactionTaskByTaskType(allTasks, factionTask.getType());
		}
		List<Integer> taskIds = new ArrayList<Integer>();
		List<Integer> weightByTask = new ArrayList<Integer>();
		int sumWeight = 0;
		for (SBangpaiTask task : allTasks.values()) {
			taskIds.add(task.getId());
			weightByTask.add(task.getWeight());
			sumWeight += task.getWeight();
		}
		// Clears the caller's list once its types are gone from allTasks. Callers that reuse the
		// map, such as refreshTasksEveryDay, rely on the map, not the list, to remember the
		// excluded types.
		usedtaskIds.clear();
		// The position chosen from the weights indexes taskIds directly, because both lists were
		// filled in the same loop order.
		int taskId = taskIds.get(Misc.getProbability(weightByTask, sumWeight));
		return taskId;
	}

	/**
	 * 移除已存在的相同类型任务，避免任务重复
	 * 
	 * @param allTasks
	 * @param typeId
	 */
	private static void removeFactionTaskByTaskType(
			Map<Integer, SBangpaiTask> allTasks, int typeId) {
		Iterator<Map.Entry<Integer, SBangpaiTask>> iterator = allTasks.entrySet()
				.iterator();
		while (iterator.hasNext()) {
			Map.Entry<Integer, SBangpaiTask> entry = iterator.next();
			if (entry.getValue().getType() == typeId) {
				iterator.remove();
			}
		}
	}

	/**
	 * 刷新一个新的任务队列
	 */
	public void refreshNewTask(int taskId, int index) {
		// A fresh bean replaces whatever the slot held, so its received count and bonus restart at
		// zero.
		WeekTaskBean weekTaskBean = Pod.newWeekTaskBean();
		weekTaskBean.setTaskid(taskId);
		weekTaskBean.setAddaward(0);
		weekTaskBean.setReceicednum(0);
		factionTask.getWeektaskinfos().put(index, weekTaskBean);
		if (FactionWeekTaskManager.isMirrorTask(taskId)) { // 镜像任务,刷新一个随机帮派人
			long randomRoleId = FactionUtil.getRandomRoleFromFaction(factionKey);
			// The id is stored even when no member was found; the failure is only logged.
			if (randomRoleId <= 0) {
				logger.error("refreshNewTask error 镜像挑战任务没有从帮派中随到人.....");
			}
			weekTaskBean.setTaskmirrorroleid(randomRoleId);
		}
	}

	public boolean tryReceiveTask(final long roleId, int taskId,
			final int receiveIndex) {
		// The slot range, slot existence, expected task id and remaining capacity are checked
		// before any role lock is taken or role data is fetched.
		if (receiveIndex <= 0
				|| receiveIndex > FactionWeekTaskManager.getTaskNum()) {
			return false;
		}
		WeekTaskBean receiveTaskBean = getWeekTaskInfos().get(receiveIndex);
		if (null == receiveTaskBean) {
			return false;
		}
		if (receiveTaskBean.getTaskid() != taskId) { // 已刷新
			Message.psendMsgNotify(roleId, 170359, null);
			return false;
		}

		int taskMaxTimes = ConfigManager.getInstance().getConf(SBangpaiTask.class)
				.get(receiveTaskBean.getTaskid()).getTime();
		// Example with a configured time of 3: counts 0 to 2 pass, and the third receipt raises
		// the count to 3, which triggers the refill below.
		if (receiveTaskBean.getReceicednum() >= taskMaxTimes) {
			Message.psendMsgNotify(roleId, 170359, null);
			return false;
		}
		Team team = TeamManager.selectTeamByRoleId(roleId);

		if (FactionWeekTaskManager.isMirrorTask(taskId)) {
			// For the mirror task, the receiver and the slot's target member are locked together
			// before the receiver's week-task data is fetched for writing.
			LockUtil.getInstance().coupleRolesLock(roleId, receiveTaskBean.getTaskmirrorroleid());
		}
		FactionWeekTaskRole taskRole = FactionWeekTaskRole
				.getFactionWeekTaskRole(roleId, false);
		// A member may hold only one weekly task at a time; any nonzero current task id blocks the
		// request.
		if (0 != taskRole.getCurTaskId()) {
			Message.psendMsgNotify(roleId, 170361, null);
			return false;
		}
		int competeMaxNum=ActivityOpenLimitUtil.getOnePeriodSysNum(261);
		if (taskRole.getCompleteNum() >= competeMaxNum) {
			Message.psendMsgNotify(roleId, 170360, null);
			return false;
		}
		if (!TaskUtil.isFactionTask(taskId)) {
			logger.error("FactionWeekTask ERROR, cannot accept weektask fail, taskId="
					+ taskId);
			return false;
		}
		taskRole.onReceiveTask(taskId, receiveTaskBean.getAddaward(),
				receiveIndex, team);
		receiveTaskBean.setReceicednum(receiveTaskBean.getReceicednum() + 1);
		// Set for every task kind, not only the mirror task.
		taskRole.setMirrorRole(receiveTaskBean.getTaskmirrorroleid());

		Map<Integer, SBangpaiTask> allTasks = FactionWeekTaskManager
				.getAllCampTasks(PropRole.getPropRole(roleId, true).getCamp());
		if (receiveTaskBean.getReceicednum() == taskMaxTimes) { // 某个任务达到上限时,刷新任务,并对所有其它任务的归属帮派其它人加成
			// The types of all current slots are excluded, including the slot that just filled up,
			// so the replacement never repeats a type already on the board.
			int refreshTaskId = getNewTaskId(allTasks, getCurExistTaskIds());
			refreshTaskByTaskId(refreshTaskId, receiveIndex);
			// Runs after the refill, so the new task at receiveIndex keeps its zero bonus while
			// every other slot is raised.
			addAward2OtherTask(receiveIndex);
		}
		sendWeekTaskInfo(roleId);

		// The slot count, the role state and any refill are already applied before this call; a
		// failed acceptance here is only logged and returned as false.
		if (!new PAcceptScenarioTask(roleId, taskId).call()) {
			logger.error("FactionWeekTask ERROR, accept weektask fail, taskId="
					+ taskId);
			return false;
		}

		return true;
	}

	public void addAward2OtherTask(int myIndex) { // 接取任务,其他任务加成
		for (Map.Entry<Integer, WeekTaskBean> entry : getWeekTaskInfos().entrySet()) {
			if (entry.getKey() != myIndex) { // 非自己任务
				WeekTaskBean taskBean = entry.getValue();
				// The bonus rises by a configured step up to a configured cap; with a step of 10
				// and a cap of 50, a bonus of 45 becomes 50, not 55.
				int addAward = taskBean.getAddaward()
						+ EnumerManager.getIntegerValue("BANGPAITASK_AWARD_PROMOTE");
				int addAwardTop = EnumerManager.getIntegerValue("BANGPAITASK_AWARD_TOP");
				taskBean.setAddaward(addAward >= addAwardTop ? addAwardTop
						: addAward);
			}
		}
	}

	public void refreshTaskByTaskId(int taskId, int index) {
		refreshNewTask(taskId, index);
	}

	private List<Integer> getCurExistTaskIds() {
		List<Integer> taskIds = new ArrayList<Integer>();
		for (WeekTaskBean taskBean : getWeekTaskInfos().values()) {
			taskIds.add(taskBean.getTaskid());
		}
		return taskIds;
	}

	private List<TaskInfo> getCurrentTasks() {
		List<TaskInfo> taskInfos = new ArrayList<TaskInfo>();
		for (WeekTaskBean taskBean : getWeekTaskInfos().values()) {
			TaskInfo task = new TaskInfo();
			task.taskid = taskBean.getTaskid();
			task.addaward = taskBean.getAddaward();
			task.receivednum = taskBean.getReceicednum();
			// Only the mirror task puts the target member's name under param key 0.
			if (FactionWeekTaskManager.isMirrorTask(taskBean.getTaskid())) {
				String targetRoleName = Properties.selectRolename(taskBean
						.getTaskmirrorroleid());
				task.param.put(0, targetRoleName);
			}
			taskInfos.add(task);
		}
		return taskInfos;
	}

	private Map<Integer, WeekTaskBean> getWeekTaskInfos() {
		return factionTask.getWeektaskinfos();
	}
}
