/*
 * GM command that sends a text from the GM's role to a friend given by role id, by submitting
 * PPushMessageToFriend from inside a wrapping procedure.
 */
package ares.logic.gm;

import ares.logic.friends.PPushMessageToFriend;

import xdb.Procedure;

public class Cmd_push extends GMCommand {
	@Override
	boolean exec(String[] args) {
		if (args.length < 2) {
			sendToGM(usage());
			return false;
		}

		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// Only args[1] is sent as the text, and any further arguments are ignored.
				Long fid = Long.valueOf(args[0]);
				new PPushMessageToFriend(getGmroleid(), fid, args[1]).submit();
				return true;
			}
		}.submit();

		return true;
	}

	@Override
	String usage() {
		return "//push friendroleid text";
	}
}
