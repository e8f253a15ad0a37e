/*
 * GM command that updates money for all factions through FactionConstruction, then sends notify
 * message 160785 to the GM's role.
 */
package ares.logic.gm;

import ares.logic.faction.FactionConstruction;
import ares.logic.msg.Message;

public class Cmd_factionupdate extends GMCommand {

	@Override
	boolean exec(String[] args) {
		FactionConstruction.updateAllFactionMoney();
		Message.sendMsgNotify(this.getGmroleid(), 160785, null);
		return true;
	}

	@Override
	String usage() {
		return "";
	}
}
