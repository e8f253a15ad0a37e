/*
 * Clears the login ban of one account by setting its type-1 forbid time to 0 in a procedure.
 */
package ares.logic.gm;

import xbean.ForbidState;
import xbean.ForbidStates;

import xdb.Procedure;

import xtable.Forbiduser;

/**
 * 按账号解除登录封禁: ends the account's login ban (forbid type 1).
 */
public class Cmd_unforbiduser extends GMCommand {

	@Override
	boolean exec(String[] args) {
		// Exactly one argument is accepted; extra words are refused.
		if (args.length != 1) {
			sendToGM("参数错误 ,正确格式:" + usage());
			return false;
		}
		final int userid = Integer.parseInt(args[0]);
		boolean done = new Procedure() {
			@Override
			protected boolean process() {
				ForbidStates states = Forbiduser.get(userid);
				// A missing account record and a missing type-1 state both mean there is no ban to
				// lift.
				ForbidState state = states == null ? null : states.getForbidtype().get(1);
				if (state == null)
					return false;
				// The state entry is kept and only its time is zeroed.
				state.setForbidtime(0);
				return true;
			}
		}.call();
		sendToGM(done ? "解除封禁成功 userid:" + userid : "该账号没有登录封禁 userid:" + userid);
		return done;
	}

	@Override
	String usage() {
		return "//unforbiduser $userid$";
	}
}
