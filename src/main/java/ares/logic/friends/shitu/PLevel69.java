/*
 * For a role that has a master and is not yet chushi, sends two mails and changes no relation
 * data. The disciple gets template 58 and the master gets template 57. Each mail's parameter map
 * holds a string list under key 3, and the master's list starts with the disciple's name.
 */
package ares.logic.friends.shitu;

import ares.logic.PropRole;
import ares.logic.friends.shitu.bean.Disciple;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xdb.Procedure;

public class PLevel69 extends Procedure {
	private final long roleId;
	
	public PLevel69(long roleId) {
		this.roleId = roleId;
	}
	
	@Override
	protected boolean process() throws Exception {
		Disciple disciple = Disciple.getDisciple(roleId, true);
		if(disciple.getMasterId() > 0 && !disciple.isChushi()) {
			Map<Integer, List<String>> params = new HashMap<>();
			List<String> list = Message.getStringList(69, 70);
			params.put(3, list);
			MailManager.getInstance().pSendWhileCommit(roleId, 58, params);
			
			String tudiName = PropRole.getPropRole(roleId, true).getName();
			Map<Integer, List<String>> params1 = new HashMap<>();
			List<String> list1 = Message.getStringList(tudiName, 69, 70);
			params1.put(3, list1);
			MailManager.getInstance().pSendWhileCommit(disciple.getMasterId(), 57, params1);
		}
		return true;
	}

}
