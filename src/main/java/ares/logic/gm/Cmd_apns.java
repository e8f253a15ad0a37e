/*
 * Pushes a notification with a title and content to a given role through ApnsManager.pushTo. All
 * three arguments are required, and the success reply follows the call directly.
 */
package ares.logic.gm;

import ares.logic.msg.ApnsManager;

public class Cmd_apns extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length < 3)
		{
			sendToGM(this.usage());
			return false;
		}

		long roleid = Long.valueOf(args[0]);
		String title = args[1];
		String content = args[2];
		ApnsManager.pushTo(roleid, title, content);
		sendToGM("发送成功!");
		return true;
	}

	@Override
	String usage() {
		return "//apns roleid title content";
	}

}
