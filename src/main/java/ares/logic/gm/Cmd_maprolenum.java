/*
 * GM command that reports how many roles are on the given map, optionally limited to a level
 * range; the count is sent to the GM from the RoleManager callback.
 */
package ares.logic.gm;

import ares.logic.map.RoleManager;
import ares.maplogic.IGetRolesCallBack;

import java.util.List;

public class Cmd_maprolenum extends GMCommand {

	@Override
	boolean exec(String[] args) {

		if (args == null || args.length < 1) {
			sendToGM(usage());
			return false;
		}

		final int mapId = Integer.valueOf(args[0]);
		int minLevel = Integer.MIN_VALUE;
		int maxLevel = Integer.MAX_VALUE;
		// Both bounds are needed. With only one, the range stays the full int span, so every level
		// counts.
		if (args.length > 2) {
			minLevel = Integer.valueOf(args[1]);
			maxLevel = Integer.valueOf(args[2]);
		}
		RoleManager.getRolesByConditions(-1, minLevel, maxLevel, mapId, -1, new IGetRolesCallBack() {
			
			@Override
			public void process(List<Long> roleIds) {
				sendToGM("地图" + mapId + " 当前在线人数为:" + roleIds.size());
			}
		});

		return false;
	}

	@Override
	String usage() {

		return "//maprolenum mapid minlevel maxlevel";
	}

}
