/*
 * Procedure that asks the OffLineMessageManager, fetched once in the constructor, to deliver the
 * messages stored for roleid, and returns its result.
 */
package ares.logic.friends;

import xdb.Procedure;

/**
 * 发送离线消息
 */
public class POfflineMsgSender extends Procedure {
	private long roleid;
	private OffLineMessageManager offlineManager;

	public POfflineMsgSender(long roleid) {
		super();
		this.roleid = roleid;
		offlineManager = OffLineMessageManager.getOffLineMsgManager();
	}

	@Override
	public boolean process() {
		return offlineManager.executeOfflineMsgById(roleid);
	}

}
