/*
 * Sends the number of days since server opening, taken from ServerInfoManager, as a popup to the
 * GM's role via Message.sendPopByRoleID rather than sendToGM.
 */
package ares.logic.gm;

import ares.logic.ServerInfoManager;
import ares.logic.msg.Message;

public class Cmd_getserveropendays extends GMCommand {

	@Override
	boolean exec(String[] args) {
		int serverOpenedDays = ServerInfoManager.getInstance().serverOpenedDays();
		long roleid = getGmroleid();
		Message.sendPopByRoleID(roleid, "当前服务器开服天数为： "+serverOpenedDays);
		
		return true;
	}

	@Override
	String usage() {
		return "打印开服天数";
	}

}
