/*
 * Builds SpecialTask objects from a role's stored list of special task records. Creating by id
 * reuses the first record of the same type and, when its id differs, retargets it and clears its
 * common fields; if no record of that type exists, a new one is appended. The bean overload then
 * chooses the class by task type.
 */
package ares.logic.task.specialtask;

import ares.logic.task.TaskUtil;

import xbean.Pod;
import xbean.SpecialTaskList;
import xbean.Task;

import xtable.Rolespecialtasks;

/**
 * 系任务工厂
 */
public class SpecialTaskFactory
{
    public static SpecialTask createRoundTask(long roleId, int taskId)
    {
        SpecialTaskList specialTasks = Rolespecialtasks.get(roleId);
        // On first use for this role, an empty list is created and inserted.
        if (null == specialTasks)
        {
            specialTasks = Pod.newSpecialTaskList();
            Rolespecialtasks.insert(roleId, specialTasks);
        }
        int taskType = TaskUtil.getTaskType(taskId);
        // the first stored special task of the same type is reused
        for (xbean.SpecialTask specialTaskBean : specialTasks.getTasklist())
        {
            int oldTaskId = specialTaskBean.getCommoninfo().getId();
            int oldTaskType = TaskUtil.getTaskType(oldTaskId);
            if (oldTaskType != taskType)
            {
                continue;
            }
            if (oldTaskType == taskType && oldTaskId != taskId)
            {
                specialTaskBean.getCommoninfo().setId(taskId);
                // Clearing sets status to -1 and zeroes the target, destination and deadline, so
                // no progress carries over to the new id.
                clearCommonInfo(specialTaskBean.getCommoninfo());
            }
            return createRoundTask(roleId, specialTaskBean);
        }
        // Reached only when the role has no special task of this type.
        xbean.SpecialTask specialTaskBean = Pod.newSpecialTask();
        specialTaskBean.getCommoninfo().setId(taskId);
        specialTasks.getTasklist().add(specialTaskBean);
        return createRoundTask(roleId, specialTaskBean);
    }

    private static void clearCommonInfo(Task commonInfo)
    {
        commonInfo.setStatus(-1);
        commonInfo.setTaskvalue(0);
        commonInfo.setDeadline(0L);
        commonInfo.setDifficulty(0);
        commonInfo.setTargetid(0);
        commonInfo.setTargetcount(0);
        commonInfo.setDstmapid(0);
        commonInfo.setDstnpcid(0);
        commonInfo.setDstnpckey(0L);
        commonInfo.setDstx(0);
        commonInfo.setDsty(0);
        commonInfo.setDstz(0);
    }

    public static SpecialTask createRoundTask(long roleId,
            xbean.SpecialTask specialTaskBean)
    {
        int taskType = TaskUtil.getTaskType(specialTaskBean.getCommoninfo().getId());
        switch (taskType)
        {
        // Only type 3 maps to a class; any other type yields null, which callers must handle.
        case 3:
            return new SchoolTask(roleId, specialTaskBean);
        default:
            break;
        }
        return null;
    }
}
