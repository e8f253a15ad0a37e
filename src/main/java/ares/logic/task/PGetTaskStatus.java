/*
 * Reads one task's status for a role through a read-only ScenarioTaskColumn and sends it back to
 * that role as an STaskStatus message.
 */
package ares.logic.task;

import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class PGetTaskStatus extends Procedure {
	private long roleid;
	private int taskid;

	public PGetTaskStatus(long rid, int tid) {
		roleid = rid;
		taskid = tid;
	}

	protected boolean process() throws Exception {
		ScenarioTaskColumn staskColumn = new ScenarioTaskColumn(roleid, true);
		STaskStatus send = new STaskStatus();
		send.taskid = taskid;
		send.status = staskColumn.getTaskStatus(taskid);
		CommonUtil.sendProtocol(roleid, send);
		return true;
	}
}
