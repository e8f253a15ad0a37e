package ares.logic.main;

import ares.logic.cross.CrossManager;
import ares.logic.role.SServerLogicOpenTime;

import org.apache.log4j.Logger;

public class GuildManager {
	
	private static Logger logger = Logger.getLogger(GuildManager.class);
	//合服行会尘封
	public static void init() {
		SServerLogicOpenTime sServerLogicOpenTime = getSServerLogicOpenTime();
		// Without a row both flags keep their default of true. The error is logged only when the
		// open-time check is on.
		if (sServerLogicOpenTime == null) {
			if (ConfigManager.getCheckServerOpenTime()) 
				logger.error("开服时间表不存在对应的配置！serverId = " + ConfigManager.getGsZoneId() 
						+ ", mergeId = " + CrossManager.getMergeToServerId(Integer.parseInt(Gs.serverid)));
			return;
		}	
		// A value of 1 in forbidcreatrole blocks role creation, and a value of 1 in isgonghui
		// closes the guild entry in chat.
		canCreateRole = sServerLogicOpenTime.forbidcreatrole != 1;	
		canChannelChat = sServerLogicOpenTime.isgonghui != 1;
	}
	
	private static SServerLogicOpenTime getSServerLogicOpenTime () {
		return ConfigManager.getInstance().getConf(SServerLogicOpenTime.class).get(ConfigManager.getGsZoneId());
	}
	
	public static boolean canCreateRole = true;
	public static boolean checkCanCreateRole() {
		return canCreateRole;
	}
	public static void setCanCreateRole(boolean canCreateRole) {
		GuildManager.canCreateRole = canCreateRole;
	}
	
	public static boolean canChannelChat = true;
	/** 聊天中行会入口*/
	public static boolean checkCanChannelChat() {
		return canChannelChat;
	}
	public static void setCanChannelChat(boolean canChannelChat) {
		GuildManager.canChannelChat = canChannelChat;
	}
	/** 行会尘封*/
	public static boolean isGongHui() {
		// Reads the table on every call, unlike canChannelChat, which is set only by init or the
		// setter.
		SServerLogicOpenTime sServerLogicOpenTime = getSServerLogicOpenTime();
		return sServerLogicOpenTime != null && sServerLogicOpenTime.isgonghui == 1;
	}
	
}
