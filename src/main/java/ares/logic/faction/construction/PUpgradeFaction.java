/*
 * Asks the faction of the role given at construction to upgrade: the role's faction key is looked
 * up first, and that faction's construction record then performs the upgrade.
 */
package ares.logic.faction.construction;

import ares.logic.faction.FactionConstruction;

import xdb.Procedure;

import xtable.Properties;

public class PUpgradeFaction extends Procedure{
	private final long roleId;

	public PUpgradeFaction(long roleId) {
		super();
		this.roleId = roleId;
	}

	/* (non-Javadoc)
	 * @see xdb.Procedure#process()
	 */
	protected boolean process() throws Exception {
		Long factionKey = Properties.selectFactionkey(roleId);
		// A role with no faction key stops here with false; the construction record is never
		// fetched.
		if( factionKey == null )return false;
		FactionConstruction fb = FactionConstruction.getFactionConstruction(factionKey,false);
		return fb.factionUpgrade(roleId);
	}
}
