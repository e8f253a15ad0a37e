/*
 * Sets the maximum online count through GameControlImpl and relays both result messages to the GM.
 * The command needs at least two arguments: args[1] goes into the first parameter and args[0] into
 * the second.
 */
package ares.logic.gm;

import ares.logic.mbean.GameControlImpl;

import com.goldhuman.service.mhsdinterfaces.ResultBean;

public class Cmd_setdeliver extends GMCommand{

	@Override
	boolean exec(String[] args) {
		ResultBean result=new GameControlImpl().setMaxOnlineNum(Integer.valueOf(args[1]), Integer.valueOf(args[0]),null);
		sendToGM(result.message);
		sendToGM(result.errmessage);
		return true;
	}

	@Override
	String usage() {
		return "//setdeliver [maxnum] [fakenum]";
	}

}
