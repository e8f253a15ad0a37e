/*
 * Returns a role's task only for major scenario task ids, read through a new ScenarioTaskColumn;
 * any other id gives null.
 */
package ares.logic.task;

public class TaskFactoryImp implements TaskFactory {

    @Override
    public IRoleTask getTask(long roleId, int taskId, boolean readonly) {

        if (TaskUtil.isMajorScenarioTask(taskId)) {
            return new ScenarioTaskColumn(roleId, readonly).getTask(taskId);
        }
        return null;
    }

}
