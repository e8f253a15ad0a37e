/*
 * GM command that runs PFactionAnimalEvolve for the faction of the GM's role, and reports an error
 * instead when the role's faction key is 0 or below.
 */
package ares.logic.gm;

import ares.logic.faction.animal.PFactionAnimalEvolve;
import ares.logic.util.CommonUtil;

import xtable.Properties;

public class Cmd_factionpetevolve extends GMCommand {

	@Override
	boolean exec(final String[] args) {
		final long roleId = this.getGmroleid();
		final long factionKey = Properties.selectFactionkey(roleId);
		// 是否有帮
		if (factionKey <= 0) {
			this.sendToGM("该角色无帮派");
			return false;
		}
		CommonUtil.executeProcedure(new PFactionAnimalEvolve(factionKey));
		return true;
	}

	@Override
	String usage() {
		return "//factionpetevolve ";
	}
}
