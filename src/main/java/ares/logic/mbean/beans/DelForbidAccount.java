/*
 * Lifts a login ban by account: the "accid" parameter is parsed, the account must exist in the
 * User table on this server, and then its id is passed as a string to the role-control unforbid
 * call.
 */
package ares.logic.mbean.beans;

import ares.logic.mbean.AbstractRequestHandler;
import ares.logic.mbean.ClientSocketRequest;

import java.util.Map;

import xtable.User;

public class DelForbidAccount extends AbstractRequestHandler {

	public DelForbidAccount(String name) {
		super(name);
	}

	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> paras) {
		try {
			Integer userid = Integer.valueOf((String) paras.get("accid")); 

			if (null == User.select(userid)) {
				return failedMsg("帐号在该服务器不存在");
			}
			
			ClientSocketRequest.ROLE_CONTROL_IMPL.unforbidUserLogin(String.valueOf(userid), ClientSocketRequest.loginfo);
			return successMsg();
		} catch (Exception e) {
			// A missing or non-numeric accid ends up here, as does any exception from the unforbid
			// call, and the exception's message is appended to the failure text.
			return failedMsg("DelForbidAccount failed:" + e.getMessage());
		}

	}
}
