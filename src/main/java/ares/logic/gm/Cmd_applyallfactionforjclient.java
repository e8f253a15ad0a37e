/*
 * Makes the GM's role apply to one randomly picked faction of its own camp, running PApplyFaction
 * from inside a submitted procedure.
 */
package ares.logic.gm;

import ares.logic.PropRole;
import ares.logic.faction.PApplyFaction;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;

import java.util.List;

import xbean.CampFactions;

import xdb.Procedure;

import xtable.Camp2factions;

public class Cmd_applyallfactionforjclient extends GMCommand{

	@Override
	boolean exec(String[] args) {
		long roleid = this.getGmroleid();
		new Procedure() {
			
			@Override
			protected boolean process() throws Exception {
				PropRole role = PropRole.getPropRole(roleid, true);
				CampFactions campFactions = Camp2factions.select(role.getCamp());
				// If there is no camp record or its faction list is empty, the procedure ends with
				// false and no application is made.
				if(campFactions == null || CommonUtil.isEmpty(campFactions.getFactions())){
					return false;
				}
				List<Long> factions = campFactions.getFactions();
				// The upper bound passed is size minus one, the last valid index. With three
				// factions the range is 0 to 2.
				int index = Misc.getRandomBetween(0, factions.size() -1);
				CommonUtil.executeProcedure(new PApplyFaction(roleid, factions.get(index), true));
				return true;
			}
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "//applyallfactionforjclient";
	}

}
