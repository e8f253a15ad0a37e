/*
 * The three kinds of task log entry: accepting, committing and abandoning a task.
 */
package ares.logic.task;

public enum TaskLogType {
	ACCEPT,
	COMMIT,
	ABANDON
}
