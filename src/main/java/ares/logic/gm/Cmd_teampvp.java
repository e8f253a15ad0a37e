/*
 * GM command that starts a battle of type 11 between the GM role and the role id given, ending
 * through a CampBattleEndHandler.
 */
package ares.logic.gm;

import ares.logic.battle.PNewBattle;
import ares.logic.camp.CampBattleEndHandler;

public class Cmd_teampvp extends GMCommand {

	@Override
	boolean exec(String[] args) {
		// With a wrong argument count, exec returns the result of sending the usage text.
		if(args.length != 1){
			return sendToGM(usage());
		}
		long pvpRoleId = Long.parseLong(args[0]);
		new PNewBattle(getGmroleid(), pvpRoleId, 
				11, new CampBattleEndHandler()).submit();
		
		return true;
	}

	@Override
	String usage() {
		return "//teampvp pvproleid";
	}

}
