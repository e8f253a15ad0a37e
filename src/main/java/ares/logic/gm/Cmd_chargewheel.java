/*
 * Adds an amount to a role's accumulated charge-wheel total, using the GM's own role when no role
 * id is given. The text returned by gmAddTotal is sent back to the GM from inside the procedure.
 */
package ares.logic.gm;

import ares.logic.yuanbao.chargewheel.ChargeWheelRole;

import xdb.Procedure;

/**
 * 修改累充的充值信息
 */
public class Cmd_chargewheel extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length != 1 && args.length != 2) {
			sendToGM(usage());
			return false;
		}
		final int num = Integer.valueOf(args[0]);
		final long aimRoleId;
		// A second argument overrides the target role.
		if (args.length == 2) {
			aimRoleId = Long.valueOf(args[1]);
		} else {
			aimRoleId = getGmroleid();
		}
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				sendToGM(ChargeWheelRole.getChargeWheelRole(aimRoleId, false).gmAddTotal(num));
				return true;
			}
		}.submit();

		return true;
	}

	@Override
	String usage() {
		return "//chargewheel num [roleid]";
	}

}
