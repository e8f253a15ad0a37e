/*
 * Sends the role its faction level when it comes online, queued to go out when the procedure
 * commits.
 */
package ares.logic.faction;

import xbean.FactionInfo;

import xdb.Procedure;

public class PFactionInfoOnline extends Procedure {
	private final long roleId;

	public PFactionInfoOnline(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		SFactionInfoOnline snd = new SFactionInfoOnline();
		FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleId, true);
		// A role without a faction gets level 0.
		if (factionInfo == null)
		{
			snd.factionlevel = 0;
		}
		else
		{
			snd.factionlevel = factionInfo.getFactionlevel();
		}
		Procedure.psendWhileCommit(roleId, snd);
		return true;
	}

}
