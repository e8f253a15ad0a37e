/*
 * Runs the PPetCall procedure for the invoking GM's role, once by default, with the draw type
 * taken from the first argument.
 */
package ares.logic.gm;

import ares.logic.pet.PPetCall;

/**
 * 宠物抽取
 * 
 * 
 */
public class Cmd_callpet extends GMCommand {

	@Override
	boolean exec(String[] args) {

		final long roleId = this.getGmroleid();
		final byte moneytype = Byte.valueOf(args[0]);
		int num = 1;
		if (args.length == 2){
			num = Integer.valueOf(args[1]);
		}
		// Each draw is awaited before the next; num 3 runs three draws, and 0 or less runs none.
		while(num -- > 0){
			try {
				new PPetCall(roleId, moneytype).submit().get();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
			
		

		return true;
	}

	@Override
	String usage() {
		return "//callpet [抽宠类型?1:2] [次数]";
	}

}
