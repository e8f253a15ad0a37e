/*
 * Creates a faction for one role without a team vote. Once CreateFactionUtil.preCheckConditions
 * accepts the role and name, it prices the creation from the count of factions already created. It
 * then runs PCreateFaction inside this procedure and returns that procedure's result.
 */
package ares.logic.faction.createfaction;

import ares.logic.faction.FactionUtil;

import xdb.Procedure;

public class PCreateFactionVote extends Procedure {
	private final String factionName;
	private final String factionAim;
	private final int factionIconId;
	private final long roleId;

	public PCreateFactionVote(long roleId, String factionName,
			String factionAim, int factionIconId) {
		this.factionName = factionName;
		this.factionAim = factionAim;
		this.roleId = roleId;
		this.factionIconId = factionIconId;
	}

	@Override
	protected boolean process() throws Exception {
		// 前置检查
		if (!CreateFactionUtil.preCheckConditions(roleId, factionName)) {
			return false;
		}

		int factionCreateNum = FactionUtil.selectFactionCreateNum();
		return new PCreateFaction(roleId, factionName, factionAim,
				factionIconId, CreateFactionUtil.getCostNum(factionCreateNum)).call();
	}
}
