/*
 * GM command that broadcasts its arguments, joined with spaces, as the single parameter of a
 * message notification.
 */
package ares.logic.gm;

import ares.logic.msg.Message;

import java.util.LinkedList;
import java.util.List;

public class Cmd_post extends GMCommand{

	@Override
	boolean exec(String[] args) {
		// With no arguments nothing is sent, but the command still returns true.
		if (args.length < 1) {
			return true;
		}

		List<String> pars = new LinkedList<String>();
		// Every argument is followed by a space, so a and b become "a b " with a trailing space.
		String str = "";
		for(String arg : args){
			str += arg + " ";
		}
		pars.add(str);
		Message.broadcastMsgNotify(141661, 0, pars);

		return true;
	}

	@Override
	String usage() {
		return null;
	}
	
}
