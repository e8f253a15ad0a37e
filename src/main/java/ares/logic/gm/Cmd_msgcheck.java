/*
 * GM command for the message checker. One argument, true or false, turns it on or off. Two
 * arguments, ip and an address, set its address. Any other count sends the usage text.
 */
package ares.logic.gm;

import ares.logic.msg.checker.MsgChecker;

public class Cmd_msgcheck extends GMCommand {

	@Override
	boolean exec(String[] args) {

		if (args.length == 1) {
			switch (args[0]) {
			case "true":
				MsgChecker.getInstance().setOpen(true);
				sendToGM("msgcheck open suc !");
				return true;
			case "false":
				MsgChecker.getInstance().setOpen(false);
				sendToGM("msgcheck close suc !");
				return true;
			default:
				sendToGM("//msgcheck true/false");
				return false;
			}
		} else if (args.length == 2) {
			String type = args[0];
			String param = args[1];
			switch (type) {
			case "ip":
				MsgChecker.getInstance().setIp(param);
				sendToGM("msgcheck set ip suc :" + param);
				return true;
			default:
				sendToGM("//msgcheck ip 192.168.1.1:6008");
				return false;
			}
		}

		sendToGM(this.usage());
		return false;
	}

	@Override
	String usage() {
		return "//msgcheck true/false   \r\n//msgcheck ip 192.168.1.1:6008";
	}

}
