/*
 * Models branch storyline tasks stored per role in the Acceptedscenariotask table, where each task
 * line holds at most one accepted task bean, keyed by line id. createBranchTask makes sure the
 * role record and the line entry exist. getBranchTask then picks the concrete task class: team
 * tasks first, then subclasses by task type, else this class. abandon either rewinds the line to
 * its first step or drops it, and marks lines the role's school can no longer accept as committed.
 * It then defers to ScenarioTask.abandon.
 */
package ares.logic.task;

import ares.logic.PropRole;
import ares.logic.task.rewardorder.RewardOrderTask;
import ares.logic.task.taskchain.TaskChainTask;
import ares.logic.task.yabiao.YaBiaoTask;
import ares.logic.util.Conv;

import java.util.List;

import xbean.AcceptedScenarioTask;
import xbean.CommitedScenarioTask;
import xbean.Pod;

import xdb.Transaction;

import xtable.Acceptedscenariotask;
import xtable.Commitedscenariotask;

// 支线任务
public class BranchScenarioTask extends ScenarioTask {
    public BranchScenarioTask(long roleId, xbean.Task taskBean) {
        super(roleId, taskBean.isData());
        this.taskBean = taskBean;
        // The config must exist; a missing one fails construction with the task id in the message
        // rather than failing later.
        conf = TaskManager.getInstance().getTaskConfig(getTaskId());
        if (null == conf) {
            throw new NullPointerException("BranchScenarioTask: TaskConf is NULL. taskId=" + getTaskId());
        }
    }

    public static BranchScenarioTask createBranchTask(long roleId, int taskId) {
        if (!TaskUtil.isBranchTask(taskId)) {
            return null;
        }

        AcceptedScenarioTask branchTaskBean = Acceptedscenariotask.get(roleId);
        if (null == branchTaskBean) {
            branchTaskBean = Pod.newAcceptedScenarioTask();
            Acceptedscenariotask.insert(roleId, branchTaskBean);
        }

        int lineId = TaskUtil.getTaskLineId(taskId);
        // An existing entry for the line wins even if it holds a different step than taskId, so
        // the returned task reflects the stored step.
        xbean.Task acceptTaskBean = branchTaskBean.getAccepted().get(lineId);
        if (null == acceptTaskBean) {
            acceptTaskBean = Pod.newTask();
            acceptTaskBean.setId(taskId);
            branchTaskBean.getAccepted().put(lineId, acceptTaskBean);
        }

        return getBranchTask(roleId, acceptTaskBean);
    }

    public static BranchScenarioTask getBranchTask(long roleId, xbean.Task taskBean) {
        int taskId = taskBean.getId();

        // 组队任务
        if (TaskUtil.isTeamTask(taskId)) {
            return TeamTaskManager.createTeamTask(roleId, taskBean);
        }

        int taskType = TaskUtil.getTaskType(taskId);
        switch (taskType) {
            // 藏宝图任务
            case 6: {
                return new TreasureMapTask(roleId, taskBean);
            }
            // 任务链任务
            case 8: {
                return new TaskChainTask(roleId, taskBean);
            }
            // 押镖
            case 12: {
                return new YaBiaoTask(roleId, taskBean);
            }
            // 五行历练
            case 16: {
                return new WuxingPractiseTask(roleId, taskBean);
            }
            // 悬赏令任务
            case 17: {
                return new RewardOrderTask(roleId, taskBean);
            }
        }

        return new BranchScenarioTask(roleId, taskBean);
    }

    @Override
    public boolean abandon() {
        // 推送客户端刷新任务数据
        SRefreshTask send = new SRefreshTask();
        send.taskid = getTaskId();
        send.tasktype = TaskUtil.getTaskType(getTaskId());
        send.taskdatas.put(1, Conv.toLong(-2));
        Transaction.tsendWhileCommit(roleId, send);

        int taskLine = TaskUtil.getTaskLineId(getTaskId());
        int firstStep = TaskUtil.getTaskId(taskLine, TaskUtil.getFirstStep());
        // When the first step can be accepted again, the same bean is rewound to it with status
        // -1, so the line stays in the accepted map; otherwise the whole line entry is removed.
        if (PAcceptScenarioTask.canAccept(roleId, firstStep) && TaskUtil.can2AcceptableList(firstStep)) {
            // 重置为该任务线的第一步
            taskBean.setStatus(-1);
            taskBean.setId(firstStep);
        } else {
            AcceptedScenarioTask acceptedTaskBean = Acceptedscenariotask.get(roleId);
            if (null != acceptedTaskBean) {
                acceptedTaskBean.getAccepted().remove(taskLine);
            }
        }

        PropRole propRole = PropRole.getPropRole(roleId, true);
        List<Integer> canAcceptLines = TaskManager.getInstance().getTasklineCanAccept(propRole.getSchool());
        // Runs after the rewind, so a line the role's school cannot accept is removed even when it
        // was just rewound, and its id is added to the committed set, which is created if needed.
        if (!canAcceptLines.contains(taskLine)) {
            AcceptedScenarioTask acceptedTaskBean = Acceptedscenariotask.get(roleId);
            if (null != acceptedTaskBean) {
                acceptedTaskBean.getAccepted().remove(taskLine);
            }

            CommitedScenarioTask commitedTaskBean = Commitedscenariotask.get(roleId);
            if (null == commitedTaskBean) {
                commitedTaskBean = Pod.newCommitedScenarioTask();
                Commitedscenariotask.insert(roleId, commitedTaskBean);
            }

            commitedTaskBean.getCommitted().add(taskLine);
        }

        return super.abandon();
    }
}
