/*
 * Removes a chat ban from one role: the roleid is parsed, the role's Properties row must exist,
 * and then the long role id itself goes to unshutup.
 */
package ares.logic.mbean.beans;

import ares.logic.mbean.AbstractRequestHandler;
import ares.logic.mbean.ClientSocketRequest;

import java.util.Map;

import xtable.Properties;

public class DelForbidTalk extends AbstractRequestHandler {

	public DelForbidTalk(String name) {
		super(name);
	}

	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> paras) {
		try {
			Long roleid = Long.valueOf((String) paras.get("roleid")); 

			if (null == Properties.select(roleid)) {
				return failedMsg("玩家不存在");
			}
			
			ClientSocketRequest.ROLE_CONTROL_IMPL.unshutup(roleid, ClientSocketRequest.loginfo);
			
			return successMsg();
		} catch (Exception e) {
			// A missing or malformed roleid lands here because Long.valueOf throws, and so does
			// any failure inside unshutup.
			return failedMsg("玩家id不正确" + e.getMessage());
		}

	}
}
