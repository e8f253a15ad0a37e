/*
 * Changes the online GM's HP by a non-zero amount by submitting PAddHpProc.
 */
package ares.logic.gm;

import ares.logic.PAddHpProc;
import ares.logic.StateCommon;

/**
 * 血量改变
 */
public class Cmd_addhp extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if(args.length < 1) {
			sendToGM("参数格式错误："+ usage());
			return false;
		}
		int hp = Integer.parseInt(args[0]);
		// Zero and an offline GM both return false without any message.
		if(0 ==hp) 
			return false;
		
		if(!StateCommon.isOnline(getGmroleid())) {
			return false;
		}
		
		PAddHpProc addhpproc = new PAddHpProc(getGmroleid(), hp);
		addhpproc.submit();
		return true;
	}

	@Override
	String usage() {
		return null;
	}

}
