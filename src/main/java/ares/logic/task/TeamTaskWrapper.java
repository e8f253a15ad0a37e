/*
 * Wraps a team's TeamTasks bean from the Teamtasks table, which holds one entry per task type with
 * the shared round, the current task library and the tasks finished in that library.
 * TeamTaskManager reads the round when members accept a team task. Through a writable wrapper it
 * advances the round and records the library when the leader finishes a task line. Entries are
 * created on first access through getTeamTaskInfo, so callers never see a missing entry for a
 * valid team task id.
 */
package ares.logic.task;

import ares.logic.EnumerManager;
import ares.logic.activity.catchghost.CatchGhostManager;
import ares.logic.activity.schoolcheckpoints.SchoolCheckPointsManager;
import ares.logic.specialquest.SGhosts;

import java.util.LinkedList;
import java.util.List;

import xbean.Pod;
import xbean.TeamTaskInfo;
import xbean.TeamTasks;

import xtable.Teamtasks;

/**
 * 组队任务，包装TeamTasks对应的xbean 
 *
 */
public class TeamTaskWrapper
{
    private TeamTasks teamTasksBean;
    
    private TeamTaskWrapper(long teamId,TeamTasks teamTasksBean)
    {
        this.teamTasksBean = teamTasksBean;
    }
    
    /**
     * Read-only mode selects the record and, if it is absent, returns fresh data that is not
     * stored; writable mode gets the record and, if it is absent, inserts a new one under teamId.
     */
    public static TeamTaskWrapper getTeamTasksWrapper(long teamId,boolean readonly)
    {
        TeamTasks teamTasksBean = null;
        if (readonly)
        {
            teamTasksBean = Teamtasks.select(teamId);
        }
        else
        {
            teamTasksBean = Teamtasks.get(teamId);
        }
        if (null == teamTasksBean)
        {
            if (readonly)
            {
                teamTasksBean = Pod.newTeamTasksData();
            }
            else
            {
                teamTasksBean = Pod.newTeamTasks();
                Teamtasks.insert(teamId, teamTasksBean);
            }
        }
        return new TeamTaskWrapper(teamId,teamTasksBean);
    }
    
    /**
     * 获取组队任务当前环对应的任务库ID
     * @param taskId
     * @return
     */
    public int getTaskLibId(int taskId)
    {
        TeamTaskInfo taskInfo = getTeamTaskInfo(taskId);
        if (null == taskInfo)
        {
            return 0;
        }
        return taskInfo.getCurtasklib();
    }
    
    /**
     * 获取抓鬼当前任务库ID
     * @return
     */
    public int getCatchGhostTaskLib()
    {
        // Reads the type 5 entry directly, so unlike getTaskLibId it never creates an entry and
        // needs no task id.
        TeamTaskInfo taskInfo = teamTasksBean.getTasks().get(5);
        if (null == taskInfo)
        {
            return 0;
        }
        return taskInfo.getCurtasklib();
    }
    
    /**
     * The library id is the config GroupClass for catch ghost tasks and 0 for every other type; a
     * catch ghost task with no config resets the library to 0 and empties the finished list
     * without recording the task.
     */
    public void setTaskLibId(int taskId)
    {
        TeamTaskInfo taskInfo = getTeamTaskInfo(taskId);
        if (null == taskInfo)
        {
            return;
        }
        
        int taskLibId = 0;
        if (TaskUtil.isCatchGhostTask(taskId))
        {
            SGhosts taskConf = CatchGhostManager.getCatchGhostConfig(taskId);
            if (null == taskConf)
            {
                taskInfo.setCurtasklib(0);
                taskInfo.getFinishedtasks().clear();
                return;
            }
            
            taskLibId = taskConf.GroupClass;
        }
        
        int oldLibId = taskInfo.getCurtasklib();
        // Example: library 3 with finished tasks [a, b] and a new task from library 4 leaves only
        // the new task in the list; staying in library 3 appends it, giving three entries.
        if (taskLibId != oldLibId) // 当前任务库id一样不需要清空已完成任务列表，不一样则需要清空
        {
            taskInfo.getFinishedtasks().clear();
        }
        taskInfo.setCurtasklib(taskLibId);
        taskInfo.getFinishedtasks().add(taskId);
    }
    
    /**
     * 获取指定任务id对应任务库的已完成任务列表
     * @param taskId
     * @return
     */
    public List<Integer> getFinishedLibTasks(int taskId)
    {
        TeamTaskInfo taskInfo = getTeamTaskInfo(taskId);
        if (null == taskInfo)
        {
            return new LinkedList<Integer>();
        }
        return taskInfo.getFinishedtasks();
    }
    
    /**
     * 获取抓鬼当前任务库的已完成任务列表
     * @return
     */
    public List<Integer> getCatchGhostFinishedLibTasks()
    {
        TeamTaskInfo taskInfo = teamTasksBean.getTasks().get(5);
        if (null == taskInfo)
        {
            return new LinkedList<Integer>();
        }
        return taskInfo.getFinishedtasks();
    }

    public int getTaskRound(int taskId)
    {
        TeamTaskInfo taskInfo = getTeamTaskInfo(taskId);
        if (null == taskInfo)
        {
            return 0;
        }
        return taskInfo.getRound();
    }
    
    /**
     * Advances the round modulo getMaxRoundNum and reports whether it wrapped: with a maximum of
     * 10, round 9 becomes 0 and returns true, while round 3 becomes 4 and returns false. Types
     * without a maximum log an error, keep their round and return false.
     */
    public boolean increaseTaskRound(int taskId)
    {
        TeamTaskInfo taskInfo = getTeamTaskInfo(taskId);
        if (null == taskInfo)
        {
            return false;
        }
        
        int maxRound = getMaxRoundNum(taskId);
        if (0 == maxRound)
        {
            Module.logger.error("TeamTaskWrapper.increaseTaskRound FAILED, maxRound <= 0, taskId="+taskId);
            return false;
        }
        int newRound = taskInfo.getRound() + 1;
        taskInfo.setRound(newRound % maxRound);
        return (newRound >= maxRound);
    }
    
    /**
     * Type 5 reads ZHUOGUI_MAX_ROUND from EnumerManager; any type other than 5 or 7 returns 0,
     * which increaseTaskRound treats as an error.
     */
    public int getMaxRoundNum(int taskId)
    {
        int taskType = TaskUtil.getTaskType(taskId);
        switch (taskType)
        {
        case 5:
            return EnumerManager.getIntegerValue("ZHUOGUI_MAX_ROUND");
        case 7: //闯关任务轮数为配置的任务数
            return SchoolCheckPointsManager.getZhuRiTaskConfigs().size();
        }
        
        return 0;
    }
    
    /**
     * Returns null for ids that fail checkTask; otherwise returns the entry for the id's type,
     * creating and storing an empty one the first time, so all tasks of one type share one entry.
     */
    private TeamTaskInfo getTeamTaskInfo(int taskId)
    {
        if (!checkTask(taskId))
        {
            return null;
        }
        
        int taskType = TaskUtil.getTaskType(taskId);
        TeamTaskInfo taskInfo = teamTasksBean.getTasks().get(taskType);
        if (null == taskInfo)
        {
            taskInfo = Pod.newTeamTaskInfo();
            teamTasksBean.getTasks().put(taskType, taskInfo);
        }
        
        return taskInfo;
    }
    
    /**
     * Both error messages name getTaskRound, whichever method called.
     */
    private boolean checkTask(int taskId)
    {
        if (!TaskUtil.isTeamTask(taskId))
        {
            Module.logger.error("TeamTaskWrapper.getTaskRound: not teamTask, taskId="+taskId);
            return false;
        }
        int taskType = TaskUtil.getTaskType(taskId);
        if (taskType <= 0)
        {
            Module.logger.error("TeamTaskWrapper.getTaskRound: illegal taskType, taskId="+taskId);
            return false;
        }
        
        return true;
    }
    
}
