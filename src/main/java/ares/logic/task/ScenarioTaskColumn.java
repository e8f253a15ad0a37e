/*
 * Gathers one role's scenario tasks behind one lookup, status and iteration surface: the single
 * major-line task, accepted branch tasks keyed by task line, and special round tasks. The
 * constructor loads the branch and special-task beans once, and every later method reads or
 * changes those shared beans. Lookups first classify a task id through TaskUtil, then read the
 * matching bean and wrap it in a new BranchScenarioTask or special-task object on each call.
 * onEvent passes events to the major task, each branch task and the school task.
 * refreshPostTaskLine opens or accepts follow-on tasks after a line completes, then pushes the
 * acceptable-task list.
 */
package ares.logic.task;

import ares.logic.Prop3Role;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.event.CreateRoleEvent;
import ares.logic.event.Event;
import ares.logic.event.LevelupEvent;
import ares.logic.task.specialtask.PAutoAddSchoolTask;
import ares.logic.task.specialtask.SchoolTask;
import ares.logic.task.specialtask.SpecialTask;
import ares.logic.task.specialtask.SpecialTaskFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import xbean.AcceptedScenarioTask;
import xbean.CommitedScenarioTask;
import xbean.Pod;
import xbean.SpecialTaskList;

import xdb.Procedure;

import xtable.Acceptedscenariotask;
import xtable.Commitedscenariotask;
import xtable.Rolespecialtasks;

public class ScenarioTaskColumn implements IRoleTaskColumn<ScenarioTask> {

    private final long roleId;
    private final MajorScenarioTask majorScenario;
    /**
     * Accepted branch beans keyed by task line id. Each line holds one current bean, and its path
     * is checked for steps already passed on that line.
     */
    private final AcceptedScenarioTask branchTaskBean;
    private final SpecialTaskList specialTaskBean;

    /**
     * In readonly mode, absent rows are replaced by detached data beans that are never inserted,
     * so the column can be read without writing. Otherwise missing rows are inserted, so later
     * changes to the beans go to a table row.
     */
    public ScenarioTaskColumn(long roleId, boolean readonly) {
	this.roleId = roleId;
	majorScenario = new MajorScenarioTask(roleId, readonly);

	if (readonly) {
	    AcceptedScenarioTask branchData = Acceptedscenariotask.select(roleId);
	    if (null == branchData) {
		branchTaskBean = Pod.newAcceptedScenarioTaskData();
	    } else {
		branchTaskBean = branchData;
	    }

	    SpecialTaskList specialTasks = Rolespecialtasks.select(roleId);
	    if (null == specialTasks) {
		specialTaskBean = Pod.newSpecialTaskListData();
	    } else {
		specialTaskBean = specialTasks;
	    }
	} else {
	    AcceptedScenarioTask branchData = Acceptedscenariotask.get(roleId);
	    if (null == branchData) {
		branchTaskBean = Pod.newAcceptedScenarioTask();
		Acceptedscenariotask.insert(roleId, branchTaskBean);
	    } else {
		branchTaskBean = branchData;
	    }

	    SpecialTaskList specialTasks = Rolespecialtasks.get(roleId);
	    if (null == specialTasks) {
		specialTaskBean = Pod.newSpecialTaskList();
		Rolespecialtasks.insert(roleId, specialTaskBean);
	    } else {
		specialTaskBean = specialTasks;
	    }
	}
    }

    /**
     * Drops whatever bean sits on the line, whatever its status, and returns true even when the
     * line was empty.
     */
    public boolean removeTaskline(int lineId) {
	branchTaskBean.getAccepted().remove(lineId);
	return true;
    }

    @Override
    public long getRoleId() {
	return roleId;
    }

    /**
     * Walks every task the iterator yields: branch tasks, wrapped special tasks, then the major
     * task. It keeps the ids of tasks that have a config, target this NPC, are in progress and
     * pass TaskUtil.needShowOnNpc.
     */
    public ArrayList<Integer> getTasksByNpcId(int npcId) {
	ArrayList<Integer> tasks = new ArrayList<Integer>();
	for (ScenarioTask task : this) {
	    int taskId = task.getTaskId();
	    if (null != task.getConf() && task.getDstNpcId() == npcId && task.isProccessing()) {
		if (TaskUtil.needShowOnNpc(roleId, task.getTaskId())) {
		    tasks.add(taskId);
		}
	    }
	}
	return tasks;
    }

    /**
     * The line's kind comes from its first step id. A branch line returns the bean stored on that
     * line. A major line returns the major task even if that task sits on another line. Any other
     * line gives null.
     */
    public ScenarioTask getTaskByLineId(int lineId) {
	int firstStep = TaskUtil.getTaskId(lineId, TaskUtil.getFirstStep());
	if (TaskUtil.isBranchTask(firstStep)) {
	    return getBranchTaskByLineId(lineId);
	} else if (TaskUtil.isMajorScenarioTask(firstStep)) {
	    return majorScenario;
	}
	return null;
    }

    /**
     * Stricter than getTaskByLineId. The major task is returned only when its current id equals
     * taskId, and a branch id must match the bean on its line, so an already-passed step gives
     * null.
     */
    public ScenarioTask getTask(int taskId) {
	if (TaskUtil.isBranchTask(taskId)) {
	    return getBranchTaskById(taskId);
	} else if (TaskUtil.isMajorScenarioTask(taskId)) {
	    if (taskId == majorScenario.getTaskId()) {
		return majorScenario;
	    }
	    return null;
	} else if (TaskUtil.isSpecialTask(taskId)) {
	    return getSpecialTaskById(taskId);
	}
	return null;
    }

    /**
     * Returns the first accepted branch task, in map iteration order, whose type equals taskType,
     * whatever its status.
     */
    public ScenarioTask getBranchTaskByType(int taskType) {
	for (xbean.Task taskBean : branchTaskBean.getAccepted().values()) {
	    if (taskType == TaskUtil.getTaskType(taskBean.getId())) {
		return BranchScenarioTask.getBranchTask(getRoleId(), taskBean);
	    }
	}
	return null;
    }

    public ScenarioTask getBranchTaskById(int taskId) {
	int lineId = TaskUtil.getTaskLineId(taskId);
	xbean.Task taskBean = branchTaskBean.getAccepted().get(lineId);
	if (null != taskBean && taskBean.getId() == taskId) {
	    return BranchScenarioTask.getBranchTask(getRoleId(), taskBean);
	}
	return null;
    }

    public ScenarioTask getBranchTaskByLineId(int taskLine) {
	xbean.Task taskBean = branchTaskBean.getAccepted().get(taskLine);
	if (null == taskBean) {
	    return null;
	}
	return BranchScenarioTask.getBranchTask(getRoleId(), taskBean);
    }

    /**
     * Ids are collected first, and the abandon procedures run only after iteration over the
     * accepted map has finished. Only team tasks with status 3 or 4 are picked.
     */
    public void clearAllTeamTask(boolean isAbscent) {
	List<Integer> needAbandonTasks = new LinkedList<Integer>();
	for (xbean.Task taskBean : branchTaskBean.getAccepted().values()) {
	    int taskId = taskBean.getId();
	    int taskStatus = taskBean.getStatus();
	    if (TaskUtil.isTeamTask(taskId) && (4 == taskStatus || 3 == taskStatus)) {
		if (!isAbscent || TaskUtil.getTaskType(taskId) != 13) // 队员缺席时不删除类型13的任务
		{
		    needAbandonTasks.add(taskId);
		}
	    }
	}

	for (int taskId : needAbandonTasks) {
	    new PAbandonScenarioTask(getRoleId(), taskId).call();
	}
    }

    /**
     * Same two-pass pattern as clearAllTeamTask, but it filters by task type instead of the team
     * flag.
     */
    public void clearAllTaskByType(int taskType) {
	List<Integer> needAbandonTasks = new LinkedList<Integer>();
	for (xbean.Task taskBean : branchTaskBean.getAccepted().values()) {
	    int taskId = taskBean.getId();
	    int taskStatus = taskBean.getStatus();
	    if (taskType == TaskUtil.getTaskType(taskId) && (4 == taskStatus || 3 == taskStatus)) {
		needAbandonTasks.add(taskId);
	    }
	}

	for (int taskId : needAbandonTasks) {
	    new PAbandonScenarioTask(getRoleId(), taskId).call();
	}
    }

    /**
     * Type 3 is also the type getSpecialTask maps to SchoolTask. The cast throws
     * ClassCastException if SpecialTaskFactory builds another class for it.
     */
    public SchoolTask getSchoolTask() {
	SpecialTask specialTask = getSpecialTaskByType(3);
	if (null == specialTask) {
	    return null;
	}
	return (SchoolTask) specialTask;
    }

    /**
     * Linear scan where the first matching type wins. A new task object is built from the bean on
     * every call.
     */
    public SpecialTask getSpecialTaskByType(int taskType) {
	for (xbean.SpecialTask taskBean : specialTaskBean.getTasklist()) {
	    if (TaskUtil.getTaskType(taskBean.getCommoninfo().getId()) == taskType) {
		return SpecialTaskFactory.createRoundTask(getRoleId(), taskBean);
	    }
	}
	return null;
    }

    public SpecialTask getSpecialTaskById(final int taskId) {
	for (xbean.SpecialTask taskBean : specialTaskBean.getTasklist()) {
	    if (taskBean.getCommoninfo().getId() == taskId) {
		return SpecialTaskFactory.createRoundTask(getRoleId(), taskBean);
	    }
	}
	return null;
    }

    /**
     * True only when getTaskStatus yields 1. That also covers any step of a committed line and
     * steps already recorded in a branch or major path.
     */
    public boolean isCommited(int taskId) {
	return 1 == getTaskStatus(taskId);
    }

    /**
     * Resolution order: a committed line gives 1 for any of its steps. A branch id then reads the
     * bean on its line: the current step returns its own status, a step in the path returns 1, and
     * anything else returns -1. A major id is compared with the current major task and its path,
     * and a special id asks its special task. Whatever is left unresolved is -1.
     */
    public int getTaskStatus(int taskId) {
	int lineId = TaskUtil.getTaskLineId(taskId);
	// Read with select, not get, even when the column is writable, and a missing row is skipped.
	CommitedScenarioTask commitedTaskBean = Commitedscenariotask.select(roleId);
	if (null != commitedTaskBean) {
	    if (commitedTaskBean.getCommitted().contains(lineId)) {
		return 1;
	    }
	}

	if (TaskUtil.isBranchTask(taskId)) {
	    xbean.Task taskBean = branchTaskBean.getAccepted().get(lineId);
	    if (null == taskBean) {
		return -1;
	    }

	    if (taskBean.getId() == taskId) { // 进行中的支线 直接返回状态
		return taskBean.getStatus();
	    }

	    if (!taskBean.getPath().contains(taskId)) {
		return -1;
	    }
	    return 1;
	} else if (TaskUtil.isMajorScenarioTask(taskId)) {
	    if (taskId == majorScenario.getTaskId()) {
		return majorScenario.getTaskStatus();
	    }
	    if (majorScenario.taskBean.getPath().contains(taskId)) {
		return 1;
	    }
	    return -1;
	} else if (TaskUtil.isSpecialTask(taskId)) {
	    SpecialTask specialTask = getSpecialTaskById(taskId);
	    if (null != specialTask) {
		return specialTask.getTaskStatus();
	    }
	}
	return -1;
    }

    /**
     * Appends to the caller's list without clearing it. Only branch and special beans with status
     * -1 that TaskUtil.can2AcceptableList allows are added.
     */
    protected void getCanAcceptTasks(List<Integer> taskIds) {
	for (xbean.Task taskBean : branchTaskBean.getAccepted().values()) {
	    if (-1 == taskBean.getStatus()) {
		if (TaskUtil.can2AcceptableList(taskBean.getId())) {
		    taskIds.add(taskBean.getId());
		}
	    }
	}

	for (xbean.SpecialTask taskBean : specialTaskBean.getTasklist()) {
	    if (-1 == taskBean.getCommoninfo().getStatus()) {
		if (TaskUtil.can2AcceptableList(taskBean.getCommoninfo().getId())) {
		    taskIds.add(taskBean.getCommoninfo().getId());
		}
	    }
	}
    }

    final void afterEnterWorld() {
	if (1 == majorScenario.getTaskStatus() && majorScenario.getConf().nextTaskId > 0) {
	    new PAcceptScenarioTask(roleId, majorScenario.getConf().nextTaskId, true).call();
	}

	if (-1 == majorScenario.getTaskStatus()) {
	    tryAcceptMajorTask();
	} else {
	    refreshPostTaskLine(0);
	}
    }

    /**
     * Takes the lines open to the role's school and tries the first step of each major line in
     * list order, stopping at the first accept that succeeds. Branch lines in the list are
     * skipped.
     */
    private void tryAcceptMajorTask()
    {
	int school = PropRole.getPropRole(roleId, true).getSchool();
	List<Integer> canAcceptLines = TaskManager.getInstance().getTasklineCanAccept(school);
	for (Integer taskline : canAcceptLines) {
	    int taskId = TaskUtil.getTaskId(taskline, TaskUtil.getFirstStep());
	    if (TaskUtil.isMajorScenarioTask(taskId)) {
		if (new PAcceptScenarioTask(roleId, taskId, true).call()) {
		    break;
		}
	    }
	}
    }

    /**
     * The level must equal the open level of activity id 1 exactly, so a level-up that jumps past
     * it stamps no first school time and adds no school task. Post tasks are refreshed on every
     * level change.
     */
    private final void onLevelChange() {
	PropRole pRole = PropRole.getPropRole(roleId, true);
	if (pRole.getLevel() == ActivityOpenLimitUtil.getOpenLevelById(1)) {
	    Prop3Role.getPropRole(roleId, false).setFirstschooltime(WorldTime.getInstance().getTimeInMillis());
	    new PAutoAddSchoolTask(roleId).call();
	}
	refreshPostTaskLine(0);
    }

    /**
     * Exceptions are printed and swallowed, so onEvent still passes the creation event to the
     * other tasks.
     */
    private final void onRoleCreated() {
	try {
	    tryAcceptMajorTask();
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }

    void onEvent(Event e) {
	if (e instanceof LevelupEvent) {
	    onLevelChange();
	}
	if (e instanceof CreateRoleEvent) {
	    onRoleCreated();
	}
	majorScenario.onEvent(e);

	// Branch beans are copied into a separate list before dispatch, so handlers that add or remove
	// accepted lines do not disturb this loop.
	List<xbean.Task> tasks = new LinkedList<xbean.Task>();
	tasks.addAll(branchTaskBean.getAccepted().values());
	for (xbean.Task taskBean : tasks) {
	    BranchScenarioTask.getBranchTask(getRoleId(), taskBean).onEvent(e);
	}

	SchoolTask schoolTask = getSchoolTask();
	if (null != schoolTask) {
	    schoolTask.onEvent(e);
	}
    }

    /**
     * Only type 3 gets a wrapper. Other special-task types yield null, and the iterator skips
     * them.
     */
    private ScenarioTask getSpecialTask(xbean.SpecialTask taskBean) {
	int taskType = TaskUtil.getTaskType(taskBean.getCommoninfo().getId());
	switch (taskType) {
	case 3:
	    return new SchoolTask(roleId, taskBean);
	default:
	    return null;
	}
    }

    @Override
    public Iterator<ScenarioTask> iterator() {
	return new ScenarioTaskIterator();
    }

    /**
     * Yields every accepted branch task first, then each special task getSpecialTask can wrap,
     * then the major task once.
     */
    private final class ScenarioTaskIterator implements Iterator<ScenarioTask> {

	private final Iterator<Integer> branchIterator = branchTaskBean.getAccepted().keySet().iterator();
	/**
	 * A major task id of 0 counts as already shown, so no major task is yielded.
	 */
	private boolean majorTaskShowed = 0 == majorScenario.getTaskId();
	private Iterator<xbean.SpecialTask> specialIterator = specialTaskBean.getTasklist().iterator();
	private ScenarioTask pendingSpecial;

	/**
	 * Skips beans that getSpecialTask maps to null and caches the next wrapped task, so repeated
	 * hasNext calls consume no extra beans.
	 */
	private boolean hasSpecial() {
	    while (null == pendingSpecial && specialIterator.hasNext()) {
		pendingSpecial = getSpecialTask(specialIterator.next());
	    }
	    return null != pendingSpecial;
	}

	@Override
	public boolean hasNext() {
	    return (branchIterator.hasNext() || (!majorTaskShowed) || hasSpecial());
	}

	@Override
	public ScenarioTask next() {
	    if (branchIterator.hasNext()) {
		xbean.Task taskBean = branchTaskBean.getAccepted().get(branchIterator.next());
		return BranchScenarioTask.getBranchTask(getRoleId(), taskBean);
	    }

	    if (hasSpecial()) {
		ScenarioTask task = pendingSpecial;
		pendingSpecial = null;
		return task;
	    }
	    majorTaskShowed = true;
	    return majorScenario;
	}

	@Override
	public void remove() {
	    if (branchIterator.hasNext()) {
		branchIterator.remove();
	    }
	    if (specialIterator.hasNext()) {
		specialIterator.remove();
	    }
	}
    }

    /**
     * For each task listed as following the completed line, a branch step gets a -1 placeholder
     * bean, is accepted directly, or has its line cleared; a major step is accepted when allowed.
     * The result is true unless the last major accept attempt failed.
     */
    final boolean refreshPostTaskLine(int completedLine) {
	Set<Integer> postTasks = TaskManager.getInstance().getPostTasks(completedLine);
	boolean ret = true;
	if (null != postTasks) {
	    for (Integer taskId : postTasks) {
		if (TaskUtil.isBranchTask(taskId)) {
		    int lineId = TaskUtil.getTaskLineId(taskId);
		    xbean.Task taskBean = branchTaskBean.getAccepted().get(lineId);
		    if (null != taskBean && -1 != taskBean.getStatus()) { // 不会覆盖进度高于未接受的状态
			continue;
		    }
		    if (PAcceptScenarioTask.canAccept(roleId, taskId)) {
			TaskConf conf = TaskManager.getInstance().getTaskConfig(taskId);
			if (null == conf) {
			    continue;
			}

			// A positive trigger NPC id makes the step a status -1 placeholder instead of an
			// accepted task, which getCanAcceptTasks then reports.
			if (conf.triggerConf.npcId > 0) {
			    if (!TaskUtil.can2AcceptableList(taskId)) {
				continue;
			    }
			    taskBean = Pod.newTask();
			    taskBean.setId(taskId);
			    taskBean.setStatus(-1);
			    branchTaskBean.getAccepted().put(lineId, taskBean);
			} else {
			    if (!new PAcceptScenarioTask(roleId, taskId, true).call()) {
				// 这里不管是否成功都不跳出循环
			    }
			}
		    } else {
			// Only an empty line or a status -1 bean gets this far, so no accepted progress is
			// removed.
			branchTaskBean.getAccepted().remove(lineId);
		    }
		} else if (TaskUtil.isMajorScenarioTask(taskId)) {
		    if (PAcceptScenarioTask.canAccept(roleId, taskId)) {
			ret = new PAcceptScenarioTask(roleId, taskId, true).call();
		    }
		}
	    }
	}

	// Runs as a separate Procedure and sends even when there are no post tasks.
	new Procedure() {

	    @Override
	    protected boolean process() {
		Module.getInstance().sendAllCanAcceptTask(roleId);
		return true;
	    }

	}.call();

	return ret;
    }

    /**
     * True when any accepted branch bean, of any status, has a config with team state 3, the state
     * TCommitScenrioTask checks with TaskUtil.checkCouple.
     */
    public boolean hasCoupleTask() {
	for (xbean.Task task : branchTaskBean.getAccepted().values()) {
	    TaskConf taskConf = TaskManager.getInstance().getTaskConfig(task.getId());
	    if (taskConf == null) {
		continue;
	    }

	    if (3 == taskConf.triggerConf.teamState) {
		return true;
	    }
	}
	return false;
    }
}
