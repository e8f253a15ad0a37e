/*
 * Base for one kind of task-chain event. It holds the role, chain and library ids, and each
 * subclass implements trigger, which starts an event, and finish, which completes one.
 */
package ares.logic.task.taskchain.event;

public abstract class AbTaskChainEvent {
	/**
	 * 角色id
	 */
	protected long roleId;
	/**
	 * 任务轮Id
	 */
	protected int taskId;
	/**
	 * 配置在哪个库中（任务轮配置）
	 */
	protected int taskLibId;

	public AbTaskChainEvent(long roleId, int taskId, int taskLibId) {
		this.roleId = roleId;
		this.taskId = taskId;
		this.taskLibId = taskLibId;
	}
	/**
	 * 触发
	 */
	public abstract boolean trigger();
	/**
	 * 完成
	 */
	public abstract boolean finish(int uniqueId, long assitRoleId);
}
