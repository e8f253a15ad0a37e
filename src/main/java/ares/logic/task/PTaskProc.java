/*
 * Base procedure for task logic: subclasses implement taskProcess, and the collected TaskLogs are
 * written only when it returns true.
 */
package ares.logic.task;

import xdb.Procedure;

public abstract class PTaskProc extends Procedure {
	private final TaskLogs logs = new TaskLogs();

	protected final TaskLogs getLogs() {
		return logs;
	}

	@Override
	protected final boolean process() {
		if (taskProcess()) {
			logs.writeLog();
			return true;
		} else {
			return false;
		}
	}

	protected void init() {
	}

	protected abstract boolean taskProcess();

}
