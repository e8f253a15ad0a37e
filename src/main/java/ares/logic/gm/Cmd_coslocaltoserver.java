/*
 * Maps a local id to a server id through CrossManager from two integer arguments, failing with the
 * usage text when fewer than two are given and echoing the pair on success.
 */
package ares.logic.gm;

import ares.logic.cross.CrossManager;

import java.util.Map;

public class Cmd_coslocaltoserver extends CrossCommand {

	@Override
	protected Map<Boolean, String> crossExec(String[] args) {
		
		if (args.length < 2) {
			return fail(usage());
		}
		
		// parseInt throws on non-numeric input before any mapping is made.
		Integer localId = Integer.parseInt(args[0]);
		Integer serverId = Integer.parseInt(args[1]);
		
		CrossManager.lacalMapServer(localId, serverId);
		
		return success("成功映射local->server" + ":" + localId + "->" + serverId);
	}

	@Override
	String usage() {
		return "//cosloacltoserver localid serverid";
		
	}

}
