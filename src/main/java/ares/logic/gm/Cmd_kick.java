/*
 * Kicks an online role by id and tells the GM, refusing when the role has no online entry.
 */
package ares.logic.gm;

import gnet.link.Onlines;

/**
 * 踢人下线: closes the client session of an online role, whose role then leaves the world.
 */
public class Cmd_kick extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			sendToGM("参数错误 ,正确格式:" + usage());
			return false;
		}
		final long roleid = Long.parseLong(args[0]);
		// An offline role is reported back to the GM rather than treated as a failure of the kick
		// itself.
		if (null == Onlines.getInstance().find(roleid))
			return sendToGM("角色不在线 roleId:" + roleid);
		// 2050: the code the server kicks with when it takes a role out (as at a stop).
		Onlines.getInstance().kick(roleid, 2050);
		sendToGM("踢下线成功 roleId:" + roleid);
		return true;
	}

	@Override
	String usage() {
		return "//kick $roleId$";
	}
}
