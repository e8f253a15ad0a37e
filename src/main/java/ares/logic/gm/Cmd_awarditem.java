/*
 * Passes a role-id string, an item id and a count to GameControlImpl.compense, then sends whatever
 * it returns to the GM.
 */
package ares.logic.gm;

import ares.logic.mbean.GameControlImpl;

public class Cmd_awarditem extends GMCommand {

	@Override
	boolean exec(String[] args) {
		// The usage text shows the role ids joined with semicolons in this one argument.
		String rolestrs = args[0];
		int itemId = Integer.valueOf(args[1]);
		int num = Integer.valueOf(args[2]);
		sendToGM(new GameControlImpl().compense(rolestrs, itemId,num,null));
		return true;
	}

	@Override
	String usage() {
		return "awarditem [roleids;] [itemid] [num]";
	}

}
