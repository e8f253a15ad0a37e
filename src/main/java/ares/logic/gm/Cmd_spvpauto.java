/*
 * GM command that passes a boolean argument to the season battle check's GM switch and echoes the
 * argument back; any text other than "true" counts as false.
 */
package ares.logic.gm;

import ares.logic.battle.spvp.season.PCheckUbBattleProc;

public class Cmd_spvpauto extends GMCommand{

	@Override
	boolean exec(String[] args) {
		if(args.length < 1){
			sendToGM("错误的参数：" +  usage());
			return false;
		}
		PCheckUbBattleProc.gmOperator(Boolean.valueOf(args[0]));
		sendToGM("季后赛自动匹配:" + args[0]);
		return true;
	}

	@Override
	String usage() {
		return "//spvpauto true/false";
	}

}
