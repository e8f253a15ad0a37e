/*
 * Changes the online GM role's faction contribution by the given amount, with an empty string and
 * false as the other arguments. parseInt accepts a sign, so negative amounts are passed through.
 */
package ares.logic.gm;

import ares.logic.StateCommon;
import ares.logic.faction.FactionRole;

import xdb.Procedure;

public class Cmd_addbanggong extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			sendToGM("参数格式错误：" + usage());
			return false;
		}
		if (!StateCommon.isOnline(getGmroleid())) {
			return false;
		}
		final int num = Integer.parseInt(args[0]);
		final long roleid = getGmroleid();
		new Procedure() {
			@Override
			protected boolean process() {
				FactionRole.getFactionRole(roleid, false).changeFactionContribution(num, "", false);
				return true;
			}
		}.submit();
		// This is sent right after submit, before the procedure has run, so it is reported even if
		// the procedure later fails.
		sendToGM("帮贡增加：" + num);
		return true;
	}

	@Override
	String usage() {
		return "//addbanggong num";
	}

}
