/*
 * Submits PApplyFrontTenFaction for the GM's own role, or for the role id given as the second
 * argument.
 */
package ares.logic.gm;

import ares.logic.faction.PApplyFrontTenFaction;

import java.util.LinkedList;
import java.util.List;

public class Cmd_applyallfaction extends GMCommand{

	@Override
	boolean exec(String[] args) {
		
		long roleid = this.getGmroleid();
		List<Long> idList = new LinkedList<Long>();
		// The role id is read from args[1]. args[0] is not read at all, so a placeholder must come
		// first.
		if (args.length > 1) {
			roleid = Long.valueOf(args[1]);
			for (int i = 2; i < args.length; i++) {
				idList.add(Long.valueOf(args[i]));
			}
		}
		
		PApplyFrontTenFaction factionProc = new PApplyFrontTenFaction(roleid);
		factionProc.submit();
		return true;
	}

	@Override
	String usage() {
		return "//applyallfaction";
	}

}
