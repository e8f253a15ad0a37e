/*
 * Allows or blocks role creation on this server: once the serverid matches the configured zone id,
 * the status is stored, and the value read back is echoed with the serverid.
 */
package ares.logic.mbean.beans;

import ares.logic.main.ConfigManager;
import ares.logic.main.GuildManager;
import ares.logic.mbean.AbstractRequestHandler;
import ares.logic.util.CommonUtil;

import java.util.HashMap;
import java.util.Map;

/** 
 * 设置  是否允许创建角色
 */
public class SetCreateRole extends AbstractRequestHandler{

	public SetCreateRole(String name) {
		super(name);
		
	}
	
	@Override
	protected Map<Object,Object> handleRequest(Map<?,?> paras){
		String server = String.valueOf(paras.get("serverid"));
		if (CommonUtil.isEmpty(server) ) {
			return failedMsg("serverid不正确");
		}
		int serverId = Integer.parseInt(server);	
		// A request for another zone is refused before any state changes.
		if (ConfigManager.getGsZoneId() != serverId) {
			return failedMsg("serverid不正确，不是这个服务器的！");
		}
		String statusStr = String.valueOf(paras.get("status"));
		if (CommonUtil.isEmpty(statusStr) ) {
			return failedMsg("status不正确");
		}
		// Only "true", ignoring case, allows creation; "yes", "1" or a missing status all block
		// it.
		boolean status = Boolean.parseBoolean(statusStr);	
		
		GuildManager.setCanCreateRole(status);
		boolean canCreateRole = GuildManager.checkCanCreateRole();
			
		Map<Object, Object> result = new HashMap<Object,Object>();
		result.put("return", "true");
		result.put("serverid", serverId);
		result.put("cancreaterole", canCreateRole);
		
		return result;
	}
}
