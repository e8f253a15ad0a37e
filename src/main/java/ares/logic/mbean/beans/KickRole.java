/*
 * Kicks a role offline through the shared role-control service after confirming the role has a
 * properties record. A missing or non-numeric roleid throws inside the try and is returned as
 * failedMsg.
 */
package ares.logic.mbean.beans;

import ares.logic.mbean.AbstractRequestHandler;
import ares.logic.mbean.ClientSocketRequest;

import java.util.Map;

import xbean.Properties;

/**
 * 将指定角色踢下线
 */
public class KickRole extends AbstractRequestHandler {

	public KickRole(String name) {
		super(name);
	}

	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> p) {
		try {
			Long roleid = Long.valueOf((String) p.get("roleid"));
			xbean.Properties pro = xtable.Properties.select(roleid);

			if (pro == null)
				return failedMsg("找不到玩家的userid");
			// Reached only after the record check, so ids with no properties record never reach
			// the service.
			ClientSocketRequest.ROLE_CONTROL_IMPL.kickRole(roleid, ClientSocketRequest.loginfo);
			return successMsg();
		} catch (Exception e) {
			return failedMsg("AddForbidAccount failed:" + e.getMessage());
		}
	}

}
