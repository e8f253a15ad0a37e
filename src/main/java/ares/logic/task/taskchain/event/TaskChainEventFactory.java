/*
 * Maps a numeric chain type to its event: 1 is kill monster, 2 is submit item (which also keeps
 * the type), 3 is teach experience and 4 is jigsaw. Any other value gets the logging no-op event
 * rather than null.
 */
package ares.logic.task.taskchain.event;

public class TaskChainEventFactory {
	public static AbTaskChainEvent getTaskChainEvent(long roleId, int taskId, int taskLibId, int taskChainType) {
	    switch (taskChainType) {
            case 1:
                return new TaskChainKillMonster(roleId, taskId, taskLibId);
            case 2:
                return new TaskChainSubmitItem(roleId, taskId, taskLibId, taskChainType);
            case 3:
                return new TaskChainTeachExp(roleId, taskId, taskLibId);
            case 4:
                return new TaskChainJigsawPuzzle(roleId, taskId, taskLibId);
            default:
                return new TaskChainNullEvent(roleId, taskId, taskLibId);
        }
	}
}
