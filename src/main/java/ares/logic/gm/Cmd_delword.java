/*
 * Removes each argument from the normal valid-word list and reports the total to the GM.
 */
package ares.logic.gm;

import ares.log.Module;

public class Cmd_delword extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if(args.length<1) {
			return false;
		}
		for(String str:args) {
			
			Module.removeNormalValidWord(str);
		}
		// The count reported is the number of arguments given, not a count of words actually found
		// and removed.
		this.sendToGM("共删除了"+args.length+"个屏蔽字");
		return true;
	}

	@Override
	String usage() {
		return null;
	}

	public static void main(String[] args) {

	}

}
