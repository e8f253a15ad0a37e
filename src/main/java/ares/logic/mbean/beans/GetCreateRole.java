/*
 * Reports whether new roles may currently be created, answering only when the requested serverid
 * equals this server's zone id.
 */
package ares.logic.mbean.beans;

import ares.logic.main.ConfigManager;
import ares.logic.main.GuildManager;
import ares.logic.mbean.AbstractRequestHandler;
import ares.logic.util.CommonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取是否可以创建角色
 * 
 */
public class GetCreateRole extends AbstractRequestHandler {

	public GetCreateRole(String name) {
		super(name);
	}

	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> paras) {

		String server = String.valueOf(paras.get("serverid"));
		if(CommonUtil.isEmpty(server))
		{
			return failedMsg("serverid不正确");
		}
		// A serverid that belongs to another server is rejected instead of being answered with
		// this server's state.
		int serverId = Integer.parseInt(server);
		if(ConfigManager.getGsZoneId()!=serverId)
		{
			return failedMsg("serverid不正确，不是这个服务器的！");
		}
		
		boolean canCreateRole = GuildManager.checkCanCreateRole();		
		Map<Object, Object> result = new HashMap<Object, Object>();
		result.put("return", "true");
		// serverid and cancreaterole are sent as Integer and Boolean values.
		result.put("serverid", serverId);
		result.put("cancreaterole", canCreateRole);
		
		return result;
	}
}
