/*
 * Lifts a login ban starting from a role id: the role's Properties record is read to get its
 * owning user id, and that user id, not the role id, is what the unforbid call receives.
 */
package ares.logic.mbean.beans;

import ares.logic.mbean.AbstractRequestHandler;
import ares.logic.mbean.ClientSocketRequest;

import java.util.Map;

import xbean.Properties;

public class DelForbidLogin extends AbstractRequestHandler {

	public DelForbidLogin(String name) {
		super(name);
	}

	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> paras) {
		try {
			Long roleid = Long.valueOf((String) paras.get("roleid")); 

			Properties pro = xtable.Properties.select(roleid);
			
			// A role with no Properties record gives no user id to unforbid, so the request stops
			// here.
			if (null == pro) {
				return failedMsg("找不到玩家的userid");
			}
			
			ClientSocketRequest.ROLE_CONTROL_IMPL.unforbidUserLogin(String.valueOf(pro.getUserid()), ClientSocketRequest.loginfo);
			return successMsg();
		} catch (Exception e) {
			return failedMsg("DelForbidLogin failed:" + e.getMessage());
		}

	}
}
