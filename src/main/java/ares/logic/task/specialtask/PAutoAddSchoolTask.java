/*
 * Transaction procedure that gives a role its next school task when one is due. It skips roles
 * below the open level and abandons a held task once the daily clear hour has passed. It returns
 * early while a task is in progress or the day's rounds are used up. Otherwise it picks the next
 * task from the round, the last task and today's stored random id, and accepts it.
 */
package ares.logic.task.specialtask;

import ares.logic.EnumerManager;
import ares.logic.Prop3Role;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.task.PAbandonScenarioTask;
import ares.logic.task.PAcceptScenarioTask;
import ares.logic.task.ScenarioTaskColumn;
import ares.logic.task.TaskManager;
import ares.logic.util.TimeUtils;

import xdb.Procedure;

/**
 * 自动接下一个系任务
 */
public class PAutoAddSchoolTask extends Procedure
{
    private final long roleId;

    public PAutoAddSchoolTask(long roleId)
    {
        this.roleId = roleId;
    }

    @Override
    protected boolean process() throws Exception
    {
    	PropRole propRole = PropRole.getPropRole(roleId, true);
        if (propRole.getLevel() < ActivityOpenLimitUtil.getOpenLevelById(1))
        {
            // Below the open level nothing happens, yet the procedure still succeeds.
            return true;
        }
        
        //查找当前身上是否有系任务
        final ScenarioTaskColumn taskColumn = new ScenarioTaskColumn(roleId, false);
        final SchoolTask task = taskColumn.getSchoolTask();
        Prop3Role prop3 = Prop3Role.getPropRole(roleId, false);
        
        if (task != null && TimeUtils.canClearAtN(prop3.getFirstRoundSchoolTime(),
                EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false))
        {
            new PAbandonScenarioTask(roleId, task.getTaskId()).call();
            // Stores the current time as the new first-round time that later day checks compare
            // against.
            prop3.setFirstRoundSchoolTime(WorldTime.getInstance().getTimeInMillis());
        }

        int lastTaskId = 0;
        int round = 0;
        int dayMaxCount = 0;

        if (null != task)
        {
            if (task.isProccessing())
            {
                //系任务还在游走或正在执行
                return true;
            }
            
            dayMaxCount = EnumerManager.getIntegerValue("SPECIALQUEST_MAX_ROUND");
            if (task.getSumNum() >= dayMaxCount)
            {
                return true;
            }
            
            lastTaskId = task.getLastTaskId();
            // The count of rounds finished today becomes the round passed to task selection.
            round = task.getSumNum();
        }

        //今日是不是首次做系任务
        Prop3Role prop = Prop3Role.getPropRole(roleId, false);
        int randomId = prop.getTodayRandomId();
        if (randomId == 0)
        {
            //随机产生一个任务Id
            randomId = SpecialTaskManager.getInstance().getTodayRandomId(
                    propRole.getSchool(), propRole.getLevel());
            // Stored so that every later pick today reuses the same random id.
            prop.setTodayRandomId(randomId);
        }

        int nextTask = SpecialTaskManager.getInstance().getSchoolTaskId(round,
                lastTaskId, randomId);
        if (0 == nextTask)
        {
            SpecialTaskManager.logger.error("PAutoAddSchoolTask: random taskId=0");
            return false;
        }

        if (!prop.notIsFirstSchool())//首次做系任务，必须接第一环任务
        {
            // A role that has not yet done a school task starts from the task TaskManager maps to
            // the current round, not from the random pick.
            nextTask = TaskManager.getTaskId(round);
            if (nextTask <= 0)
                throw new RuntimeException("Not exist schoolTask!");
        }

        if (nextTask <= 0)
            return true;

        return new PAcceptScenarioTask(roleId, nextTask).call(); //接任务
    }
}
