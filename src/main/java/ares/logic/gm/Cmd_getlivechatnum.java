/*
 * Sends the GM the current size reported by the LiveChatManager singleton as one text line; takes
 * no arguments.
 */
package ares.logic.gm;

import ares.logic.msg.LiveChatManager;

/**
 * 获得直播人数
 *
 */
public class Cmd_getlivechatnum extends GMCommand{

	@Override
	boolean exec(String[] args) {
		int num = LiveChatManager.getInstance().size();
		sendToGM("直播人数："+num);
		return true;
	}

	@Override
	String usage() {
		return "//getlivechatnum";
	}

}
