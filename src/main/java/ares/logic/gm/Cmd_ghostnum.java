/*
 * Sets the catch-ghost remaining free count and round of the GM's own role via gmSetLeftAndRound,
 * inside a Procedure submitted without waiting.
 */
package ares.logic.gm;

import ares.logic.activity.catchghost.CatchGhostRole;

import xdb.Procedure;

/**
 * 设置抓鬼剩余免费次数和轮数
 *
 */
public class Cmd_ghostnum extends GMCommand{

	@Override
	boolean exec(String[] args) {
		if(args.length < 1){
			sendToGM(usage());
			return false;
		}
		final int leftFreeNum = Integer.valueOf(args[0]);
		// Round defaults to 0 when omitted, so "//ghostnum 5" passes (5, 0).
		final int round = (args.length > 1) ? Integer.valueOf(args[1]) : 0;
		
		new Procedure(){
			@Override
			protected boolean process() throws Exception {
				CatchGhostRole ghost = CatchGhostRole.getCatchGhost(getGmroleid(), false);
				ghost.gmSetLeftAndRound(leftFreeNum, round);
				return true;
			}
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "//ghostnum leffreetnum [round]";
	}

}
