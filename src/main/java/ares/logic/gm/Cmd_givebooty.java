/*
 * Submits a PSendBooty procedure for the faction that Roleid2faction maps the GM's role to, and
 * returns without waiting for it.
 */
package ares.logic.gm;

import ares.logic.faction.booty.PSendBooty;

import xtable.Roleid2faction;

/**
 * 给公会发战利品，测试用
 *
 */
public class Cmd_givebooty extends GMCommand{

	@Override
	boolean exec(String[] args) {
		long factionId = Roleid2faction.select(getGmroleid());
		new PSendBooty(factionId).submit();
		return true;
	}

	@Override
	String usage() {
		return "//givebooty";
	}

}
