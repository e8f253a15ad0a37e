/*
 * GM command that writes a charge order for a role into that role's charge history, keyed by a
 * game serial number. If the role has no history yet, one is created first.
 */
package ares.logic.gm;

import ares.logic.PropRole;
import ares.logic.WorldTime;

import xbean.ChargeHistory;
import xbean.ChargeOrder;
import xbean.Pod;

import xdb.Procedure;

import xtable.Chargehistory;

public class Cmd_addcharge extends GMCommand {
	@Override
	boolean exec(String[] args) {
		if (args.length < 6) {
			sendToGM(usage());
			return false;
		}
		final long roleid = Long.parseLong(args[0]);
		final long gamesn = Long.parseLong(args[1]);
		final int num = Integer.parseInt(args[2]);
		final int goodid = Integer.parseInt(args[3]);
		final int goodnum = Integer.parseInt(args[4]);
		final int status = Integer.parseInt(args[5]);

		new Procedure() {
			@Override
			protected boolean process() throws Exception {

				// A missing history row is inserted here so the order put below has a map to go
				// into.
				ChargeHistory xchargeHistory = Chargehistory.get(roleid);
				if (xchargeHistory == null) {
					xchargeHistory = Pod.newChargeHistory();
					Chargehistory.insert(roleid, xchargeHistory);
				}

				ChargeOrder chargeOrder = Pod.newChargeOrder();
				chargeOrder.setRoleid(roleid);
				// The user id is read from the role's properties, not taken from the arguments.
				chargeOrder.setUserid(PropRole.getPropRole(roleid, true).getUserid());
				chargeOrder.setNum(num);
				chargeOrder.setCreatetime(WorldTime.getInstance().getTimeInMillis());
				chargeOrder.setGoodid(goodid);
				chargeOrder.setGoodnum(goodnum);
				chargeOrder.setStatus(status);
				// The map is keyed by gamesn, so reusing a serial number for the same role
				// replaces the earlier order.
				xchargeHistory.getCharges().put(gamesn, chargeOrder);
				return true;
			}
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "addcharge roleid orderserialgame";
	}

}
