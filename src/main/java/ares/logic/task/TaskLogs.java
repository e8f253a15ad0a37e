/*
 * Collects task log entries and later writes them all in the order they were added.
 */
package ares.logic.task;

import java.util.ArrayList;

public class TaskLogs {
	private ArrayList<TaskLog> logs = new ArrayList<TaskLog>();
	
	/**
	 * 添加任务日志
	 */
	public void addLog(TaskLog log) {
		logs.add(log);
	}
	
	public void writeLog() {
		for (TaskLog log : logs) {
			log.write();
		}
	}
}
