/*
 * Maps a GM subcommand word to one of four faction procedures and submits it without waiting; exec
 * returns false on every path.
 */
package ares.logic.gm;

import ares.logic.faction.neutral.PClearFailFactions;
import ares.logic.faction.neutral.PCreateNeutralFaction;
import ares.logic.faction.neutral.PTryClearNeutralFaction;
import ares.logic.faction.neutral.PUnFreezeFaction;

public class Cmd_neutral extends GMCommand{

	@Override
	boolean exec(String[] args) {
		if(args.length <1 ){
			sendToGM("参数错误："+usage());
			return false;
		}
		String cmd =args[0];
		switch (cmd){
		case "end":
			new PClearFailFactions().submit();
			break;
		case "create":
			new PCreateNeutralFaction().submit();
			break;
		case "clear":
			new PTryClearNeutralFaction().submit();
			break;
		case "unfreeze":
			new PUnFreezeFaction().submit();
			break;
		// An unknown word submits nothing and sends the GM no reply.
		default :
			
			break;
		}
		
		return false;
	}

	@Override
	String usage() {
		return null;
	}

}
