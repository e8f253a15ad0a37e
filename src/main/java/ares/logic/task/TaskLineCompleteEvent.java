/*
 * An immutable event reporting which task line one role has completed; the role id is exposed
 * through the Event interface.
 */
package ares.logic.task;

import ares.logic.event.Event;

public class TaskLineCompleteEvent implements Event {
    private final long roleId;
    private final int taskLine;

    public TaskLineCompleteEvent(long roleId, int taskLine) {
        this.roleId = roleId;
        this.taskLine = taskLine;
    }

    @Override
    public long getRoleid() {
        return roleId;
    }

    public int getTaskLine() {
        return taskLine;
    }
}
