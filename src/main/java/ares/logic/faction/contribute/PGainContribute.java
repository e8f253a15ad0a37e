/*
 * Procedure that finds the role's faction and lets the role collect the items other members gave
 * it. It fails when the role has no faction or when nothing could be collected.
 */
package ares.logic.faction.contribute;

import ares.logic.faction.FactionUtil;

import xbean.FactionInfo;

import xdb.Procedure;

public class PGainContribute extends Procedure {

	private final long roleId;

	public PGainContribute(final long roleId) {
		super();
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {

		final FactionInfo faction = FactionUtil.getFactionInfoById(roleId, false);

		if (faction == null) {
			return false;
		}

		final FactionContributeColumn column = FactionContributeColumn
				.getFactionContributeColumn(faction.getKey(), false);

		if (!column.gainContributeItem(roleId)) {
			return false;
		}
		return true;
	}

}
