/*
 * Iterable collection of one role's tasks that also exposes that role's id.
 */
package ares.logic.task;

public interface IRoleTaskColumn<T extends IRoleTask> extends Iterable<T> {
	public long getRoleId();
}
