/*
 * Declares how a role's task is obtained by role id and task id.
 */
package ares.logic.task;

public interface TaskFactory {
    //返回IRoleTask
    IRoleTask getTask(long roleId, int taskId, boolean readonly);
}
