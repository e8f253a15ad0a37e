/*
 * GM command that starts a battle between the GM's role and a target given by numeric role id,
 * using a basic end handler.
 */
package ares.logic.gm;

import ares.logic.battle.BasicEndHandler;
import ares.logic.battle.PNewBattle;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;

import xtable.Properties;

public class Cmd_pkrobot extends GMCommand {
	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			sendToGM(usage());
			return false;
		}

		// Only a numeric id is accepted here; names are not looked up.
		long guest = Long.parseLong(args[0]);
		if (Properties.select(guest) == null) {
			return sendToGM("玩家不存在！roleId:" + guest);
		}

		long host = getGmroleid();
		// Two checks run in order: the role must exist in Properties and must also be online in
		// RoleManager, and each failure has its own message.
		Role guestRole = RoleManager.getInstance().getRoleById(guest);

		if (null == guestRole) {
			sendToGM("玩家不在线！");
			return false;
		} else {
			new PNewBattle(host, guest, 0, new BasicEndHandler()).submit();

			return true;
		}
	}

	@Override
	String usage() {
		return null;
	}

}
