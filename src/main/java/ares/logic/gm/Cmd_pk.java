/*
 * GM command that starts a camp PK request, with the GM's role as host and a target given either
 * by numeric role id or by role name.
 */
package ares.logic.gm;

import ares.logic.camp.PReqCampPKProc;

import xtable.Properties;
import xtable.Rolename2key;

public class Cmd_pk extends GMCommand {
	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			sendToGM(usage());
			return false;
		}

		long guest = 0;
		try {
			// An argument that parses as a long is always taken as an id, so a role whose name is
			// all digits can't be targeted by name.
			if (checkIsRoleId(args)) { // 是roleId
				guest = Long.parseLong(args[0]);
			} else {
				guest = Rolename2key.select(args[0]);
			}
		} catch (Exception e) {
			// A failed name lookup ends up here and prints the usage.
			return sendToGM(usage());
		}

		if (Properties.select(guest) == null) {
			return sendToGM("玩家不存在！roleId:" + guest);
		}

		long host = getGmroleid();
		new PReqCampPKProc(host, guest).submit();
		return true;
	}

	@Override
	String usage() {
		return "//pk roleName or roleId";
	}

	/**
	 * True when the first argument parses as a long.
	 */
	boolean checkIsRoleId(String[] args) {
		try {
			Long.parseLong(args[0]);
		} catch (Exception e) {
			return false;
		}

		return true;
	}
}
