/*
 * Turns the world chat broadcast on or off. Any first argument other than "close" or "stop"
 * switches it on, and the GM is told which word was applied.
 */
package ares.logic.gm;

import ares.logic.msg.WorldChatThread;

public class Cmd_worldchannel extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			sendToGM("参数格式错误：" + usage());
			return false;
		}
		if(args[0].equals("close") || args[0].equals("stop")){
			WorldChatThread.stopSendMsg();
		}else{
			WorldChatThread.startSendMsg();
		}
		
		sendToGM("世界频道设置成功:" + args[0]);
		
		return true;

	}

	@Override
	String usage() {
		return "//worldchat open[close,stop]";
	}

}
