/*
 * Reports whether channel chat is currently allowed, answering only requests whose serverid equals
 * this server's zone id from ConfigManager.
 */
package ares.logic.mbean.beans;

import ares.logic.main.ConfigManager;
import ares.logic.main.GuildManager;
import ares.logic.mbean.AbstractRequestHandler;
import ares.logic.util.CommonUtil;

import java.util.HashMap;
import java.util.Map;

public class GetChannelChat  extends AbstractRequestHandler{
	
	public GetChannelChat(String name) {
		super(name);
	}
	
	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> paras) {
		
		String server = String.valueOf(paras.get("serverid"));
		if(CommonUtil.isEmpty(server))
		{
			return failedMsg("serverid不正确");
		}
		int serverId = Integer.parseInt(server);
		if(ConfigManager.getGsZoneId()!=serverId)
		{
			return failedMsg("serverid不正确，不是这个服务器的！");
		}
		
		boolean canChannelChat = GuildManager.checkCanChannelChat();		
		Map<Object, Object> result = new HashMap<Object, Object>();
		result.put("return", "true");
		// Unlike most handlers here, serverid and canchannelchat are stored as Integer and Boolean
		// values, not strings.
		result.put("serverid", serverId);
		result.put("canchannelchat", canChannelChat);
		
		return result;
	}
}
