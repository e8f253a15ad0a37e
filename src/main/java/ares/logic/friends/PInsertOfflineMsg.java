/*
 * Procedure that hands the protocol to the shared OffLineMessageManager to be stored under roleid.
 * It returns true whatever the insert does.
 */
package ares.logic.friends;

import xdb.Procedure;

import xio.Protocol;

/**
 * 插入离线消息
 */
public class PInsertOfflineMsg extends Procedure {

	private long roleid;
	private Protocol msg;

	public PInsertOfflineMsg(long roleid, Protocol msg) {
		super();
		this.roleid = roleid;
		this.msg = msg;
	}

	@Override
	protected boolean process() throws Exception {
		OffLineMessageManager manager = OffLineMessageManager.getOffLineMsgManager();
		manager.inserteOfflineMsgById(roleid, msg);
		return true;
	}
}
