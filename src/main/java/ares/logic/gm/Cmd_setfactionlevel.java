/*
 * Resolves the GM's faction inside a Procedure and passes the requested level to
 * FactionConstruction.gmSetFactionLevel. The result of that call becomes the Procedure's result.
 */
package ares.logic.gm;

import ares.logic.PropRole;
import ares.logic.faction.FactionConstruction;

import xdb.Procedure;

/**
 * 设置帮派的阶段
 *
 */
public class Cmd_setfactionlevel extends GMCommand{

	@Override
	boolean exec(String[] args) {
		final long roleId=getGmroleid();
		if(args == null || args.length < 1 ) {
			sendToGM("请输入想要设置的阶段id");
			return false;
		}
		final int level = Integer.parseInt(args[0]);
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				long factionKey=PropRole.getPropRole(roleId, true).getFactionKey();
				// A faction key of 0 or below means the GM has no faction, so nothing is changed
				// and the Procedure returns false.
				if(factionKey <= 0){
					sendToGM("帮派不存在");
					return false;
				}
				FactionConstruction cons =FactionConstruction.getFactionConstruction(factionKey, false);
				return cons.gmSetFactionLevel(level);
			}	
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return null;
	}

}
