/*
 * Turns channel chat on or off for this server: the serverid must match the configured zone id,
 * then the status flag is stored and the value read back goes into the reply.
 */
package ares.logic.mbean.beans;

import ares.logic.main.ConfigManager;
import ares.logic.main.GuildManager;
import ares.logic.mbean.AbstractRequestHandler;
import ares.logic.util.CommonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置能否频道聊天
 */
public class SetChannelChat extends AbstractRequestHandler{
	
	public SetChannelChat(String name) {
		super(name);
	}
	
	@Override
	protected Map<Object,Object> handleRequest(Map<?,?> paras){
		
		// String.valueOf turns a missing value into the text "null", which then fails
		// Integer.parseInt and throws.
		String server = String.valueOf(paras.get("serverid"));
		if(CommonUtil.isEmpty(server)){
			return failedMsg("serverid不正确");
		}
		int serverId = Integer.parseInt(server);
		
		if(ConfigManager.getGsZoneId() != serverId){
			return failedMsg("serverid不正确，不是这个服务器的！");
		}
		
		String statusStr = String.valueOf(paras.get("status"));
		if(CommonUtil.isEmpty(statusStr)){
			return failedMsg("status不正确");
		}
		
		// parseBoolean gives true only for "true" in any case; every other text, including "null",
		// turns chat off.
		boolean status = Boolean.parseBoolean(statusStr);
		
		GuildManager.setCanChannelChat(status);
		boolean canChannelChat = GuildManager.checkCanChannelChat();
		
		Map<Object, Object> result = new HashMap<Object,Object>();
		result.put("return", "true");
		result.put("serverid", serverId);
		result.put("canchannelchat", canChannelChat);
		
		return result;
	}	
}
