/*
 * Submits PAgreeChushi for the GM's own role, with the optional first argument parsed as a byte
 * flag that defaults to 0 when absent.
 */
package ares.logic.gm;

import ares.logic.friends.shitu.PAgreeChushi;

public class Cmd_agreechushi extends GMCommand{


	@Override
	boolean exec(String[] args) {
		
		byte agree = 0;
		if (args.length > 0) {
			agree = Byte.parseByte(args[0]);
		}
		new PAgreeChushi(getGmroleid(),agree).submit();
		return true;
	}

	@Override
	String usage() {
		return "//agreechushi";
	}

}
