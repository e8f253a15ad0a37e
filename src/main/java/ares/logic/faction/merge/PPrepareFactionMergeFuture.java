/*
 * Moves a faction's merge on from its prepare stage toward confirmation. It reads the target's
 * name through the merge key, and stops with false if the target row is gone. Otherwise it reloads
 * the merge record and returns the result of tryStartConfirmMergeFuture.
 */
package ares.logic.faction.merge;

import xdb.Procedure;

import xtable.Factions;

public class PPrepareFactionMergeFuture extends Procedure {


	private final long factionKey;


	public PPrepareFactionMergeFuture(long factionKey) {
		super();
		this.factionKey = factionKey;
	}

	@Override
	protected boolean process() throws Exception {
		FactionMerge factionMerge = FactionMerge.getFactionMerge(factionKey,true);
		String targetFactionname = Factions.selectFactionname(factionMerge.getMergeFactionKey());
		if(null == targetFactionname)
			return false;
		
		// The record is loaded again, this time with false, before tryStartConfirmMergeFuture
		// works on it; the first load only supplied the target key.
		factionMerge = FactionMerge.getFactionMerge(factionKey,false);

		return factionMerge.tryStartConfirmMergeFuture(targetFactionname);
	}

}
