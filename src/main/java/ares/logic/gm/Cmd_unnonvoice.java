/*
 * Removes a role's mute record in a procedure and reports whether there was one.
 */
package ares.logic.gm;

import xdb.Procedure;

import xtable.Roleid2forbidtime;

/**
 * 解除禁言: lifts the mute that //nonvoice put on a role (its ShutupRole record, which the chat
 * checks).
 */
public class Cmd_unnonvoice extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			sendToGM("参数错误 ,正确格式:" + usage());
			return false;
		}
		final long dstroleid = Long.parseLong(args[0]);
		// Unknown roles are refused before any procedure is opened.
		if (xtable.Properties.select(dstroleid) == null) {
			sendToGM("信息不存在 ! roleId:" + dstroleid);
			return false;
		}
		boolean done = new Procedure() {
			@Override
			protected boolean process() {
				// The result of remove decides the reply; false means the role had no mute record,
				// and the procedure then rolls back.
				return Roleid2forbidtime.remove(dstroleid);
			}
		}.call();
		sendToGM(done ? "解除禁言成功 roleId:" + dstroleid : "该角色没有禁言 roleId:" + dstroleid);
		return done;
	}

	@Override
	String usage() {
		return "//unnonvoice $roleId$";
	}
}
