/*
 * For a role that has a master (id above 0) and has not graduated, queues two mails to be sent
 * with the commit: one to the role itself and one to its master.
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

/**
 * 徒弟到达60级,若有师傅且未出师,给徒弟和师傅各发一封邮件
 *
 */
public class PLevel60
extends Procedure {
		
	private final long roleId;
	
	public PLevel60(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process()
	throws Exception {
		Disciple disciple = Disciple.getDisciple(roleId, true);
		if (disciple.getMasterId() > 0
				&& !disciple.isChushi()) {
			//发送邮件到徒弟
			{
				Map<Integer, List<String>> params = new HashMap<Integer, List<String>>();
				List<String> list = Message.getStringList(60);
				params.put(3, list);
				MailManager.getInstance().pSendWhileCommit(
						roleId, 
						53, 
						params);
			}
			//发送邮件到师父
			{
				String tudiName = PropRole.getPropRole(roleId, true).getName();
				Map<Integer, List<String>> params = new HashMap<Integer, List<String>>();
				// The master's mail also carries the role's name, under the same parameter key 3,
				// and uses mail id 54 rather than 53.
				List<String> list = Message.getStringList(tudiName, 60);
				params.put(3, list);
				MailManager.getInstance().pSendWhileCommit(
						disciple.getMasterId(), 
						54, 
						params);
			}
		}
		return true;
	}

}
