/*
 * Fallback the factory uses for unknown chain types. Both trigger and finish log a warning at info
 * level and return false, so nothing is started or completed.
 */
package ares.logic.task.taskchain.event;

import ares.logic.task.Module;

/**
 * 未知任务轮类型的空实现类
 */
public class TaskChainNullEvent extends AbTaskChainEvent {
	public TaskChainNullEvent(long roleId, int taskId, int taskLibId) {
		super(roleId, taskId, taskLibId);
	}

	@Override
	public boolean trigger() {
		Module.logger.info("WARN: TaskChainNullEvent.trigger, roleId=" + roleId);
		return false;
	}

	@Override
	public boolean finish(int uniqueId, long assitRoleId) {
		Module.logger.info("WARN: TaskChainNullEvent.finish");
		return false;
	}
}
