/*
 * Parses the account, the minutes and the reason, then sets the login-ban state and appends a
 * punish record in one procedure. Kicks of the account's roles are queued as commit tasks, so they
 * happen only once the ban is stored.
 */
package ares.logic.gm;

import ares.logic.WorldTime;
import ares.logic.main.Forbid;

import gnet.link.Onlines;

import xbean.ForbidState;
import xbean.Pod;
import xbean.PunishRecord;
import xbean.User;
import xbean.UserPunish;

import xdb.Procedure;

import xtable.Userpunish;

/**
 * 按账号封禁登录: bans the account's login (forbid type 1) for the given minutes, records a punish
 * record of type 1 with the reason, and kicks the account's roles that are online.
 */
public class Cmd_forbiduser extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length < 3) {
			sendToGM("参数错误 ,正确格式:" + usage());
			return false;
		}
		// A non-number argument throws NumberFormatException, which GMInteface reports as
		// EXCEPTION; the reason is a single word because arguments are split on whitespace.
		final int userid = Integer.parseInt(args[0]);
		final int minutes = Integer.parseInt(args[1]);
		final String reason = args[2];
		if (minutes <= 0) {
			sendToGM("参数错误 ,正确格式:" + usage());
			return false;
		}
		final int gmuserid = getGmUserid();
		Procedure p = new Procedure() {
			@Override
			protected boolean process() {
				User user = xtable.User.get(userid);
				if (user == null)
					return false;
				long now = WorldTime.getInstance().getTimeInMillis();
				// Forbid type 1 is the login ban. A missing state is created, then the start time
				// is reset to now, so a second ban replaces the first rather than extending it.
				Forbid forbid = Forbid.getForbid(userid, 0, null, false);
				ForbidState state = forbid.getUserStates().getForbidtype().get(1);
				if (state == null) {
					state = Pod.newForbidState();
					forbid.getUserStates().getForbidtype().put(1, state);
				}
				state.setStarttime(now);
				state.setForbidtime(minutes);
				UserPunish punish = Userpunish.get(userid);
				if (punish == null) {
					punish = Pod.newUserPunish();
					Userpunish.insert(userid, punish);
				}
				PunishRecord record = Pod.newPunishRecord();
				record.setGmuserid(gmuserid);
				// The record keeps milliseconds while the state keeps minutes; for example, 30
				// minutes is stored as 1800000.
				record.setForbidtime(minutes * 60000L);
				record.setOptime(System.currentTimeMillis());
				record.setReason(reason);
				record.setType(1);
				record.setUserid(userid);
				punish.getRecords().add(record);
				// Each role id of the account gets a commit task, so a rollback kicks no one; 2055
				// is the code passed to kick.
				for (final long roleid : user.getIdlist())
					xdb.Transaction.current().addCommitTask(() -> Onlines.getInstance().kick(roleid, 2055));
				return true;
			}
		};
		if (!p.call()) {
			sendToGM("封禁失败, 账号不存在 ! userid:" + userid);
			return false;
		}
		sendToGM("封禁成功 userid:" + userid + " " + minutes + "分钟");
		return true;
	}

	@Override
	String usage() {
		return "//forbiduser $userid$ $minutes$ $reason$";
	}
}
