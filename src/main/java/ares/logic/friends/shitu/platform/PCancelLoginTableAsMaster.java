/*
 * Removes a role from the register-as-master table inside a transaction, then tells the role why
 * according to a reason code.
 */
package ares.logic.friends.shitu.platform;

import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;

import xdb.Procedure;

public class PCancelLoginTableAsMaster extends Procedure {
	private final long roleId;
	private final int reason;  // 2:到期自动取消
	
	public PCancelLoginTableAsMaster(final long roleId,final int reason) {
		this.roleId = roleId;
		this.reason = reason;
	}

	@Override
	protected boolean process() throws Exception {
		// Returns false when the role had no entry, so no message or mail goes out in that case.
		if( !RegisterMaster.getLoginAsMaster(false).cancelLoginTableAsMaster(roleId) ) {
			return false;
		}
		
		// A reason other than 1, 2 or 3 still removes the entry but sends nothing.
		if( reason == 1 ) {
			Message.psendMsgNotifyWhileCommit(roleId, 161630, null);
		} else if( reason == 2 ) {
			MailManager.getInstance().pSendWhileCommit(roleId, 104, null);
		} else if( reason == 3 ) {
			MailManager.getInstance().pSendWhileCommit(roleId, 105, null);
		}
		return true;
	}

}
