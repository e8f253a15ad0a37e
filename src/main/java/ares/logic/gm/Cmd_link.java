/*
 * GM command that tells the online-link manager to start or stop: "start" passes true to
 * notifyLink, "stop" passes false, and anything else or no argument returns the usage text.
 */
package ares.logic.gm;

import gnet.link.Onlines;

public class Cmd_link extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			sendToGM("错误的参数：" + usage());
			return false;
		}
		String status = args[0];
		if ("start".equals(status)) {
			Onlines.getInstance().notifyLink(true);
		} else if ("stop".equals(status)) {
			Onlines.getInstance().notifyLink(false);
		} else {
			sendToGM("错误的参数：" + usage());
			return false;
		}
		return true;
	}

	@Override
	String usage() {
		return "//link start/stop";
	}

}
