/*
 * Changes the GM's own wuxun by a nonzero signed value. Positive values go to addWuXun and
 * negative ones go to subWuXun as their magnitude, so -50 removes 50. The optional second argument
 * sets the PK flag.
 */
package ares.logic.gm;

import ares.logic.camp.CampRole;

import xdb.Procedure;

public class Cmd_addwuxun extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if(args.length == 0){
			return sendToGM(usage());
		}
		final int addValue = Integer.parseInt(args[0]);
		if(addValue == 0) {
			return sendToGM(usage());
		}
		boolean pk = false;
		if(args.length == 2) {
			// Boolean.parseBoolean yields true only for "true" in any letter case; anything else
			// leaves the flag false.
			pk = Boolean.parseBoolean(args[1]);
		}
		final boolean isPK = pk;
		new Procedure(){

			@Override
			protected boolean process() throws Exception {
				CampRole campRole = CampRole.getCampRole(getGmroleid(), false);
				if(addValue > 0) {
					// A negative result from either call is treated as failure and answered with
					// the usage text.
					if(campRole.addWuXun(addValue, false, isPK, true,"GM加武勋") < 0){
						return sendToGM(usage());
					}					
				}else {
					if(campRole.subWuXun(-addValue, isPK, "GM指令扣武勋") < 0 ){
						return sendToGM(usage());
					}
				}
				return true;
			}
		}.submit();
		
		return true;
	}

	@Override
	String usage() {
		
		return "//addwuxun value(不等于0) ispk(是否影响pk失败扣除武勋上限)";
	}

}
