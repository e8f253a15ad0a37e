/*
 * Base class for hooks that run before and after a role accepts or commits a task. Subclasses read
 * their settings from the handler configuration, which must be set before any hook runs.
 */
package ares.logic.task.handler;

import ares.logic.task.TaskConf;

public abstract class TaskHandler {

	//前置处理器信息
	protected TaskConf.TaskHandlerConf handlerInfo;
	
	public abstract boolean beforeAccept(long roleId);
	public abstract boolean afterAccept(long roleId);
	public abstract boolean beforeCommit(long roleId);
	public abstract boolean afterCommit(long roleId);
	
	public TaskConf.TaskHandlerConf getHandlerInfo() {
		return handlerInfo;
	}

	public void setHandlerInfo(TaskConf.TaskHandlerConf handlerInfo) {
		this.handlerInfo = handlerInfo;
	}
}
