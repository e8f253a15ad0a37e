/*
 * Procedure that finds the role's faction for writing and opens a contribution request for the
 * item through that faction's column. It fails when the role has no faction or the column refuses
 * the request.
 */
package ares.logic.faction.contribute;

import ares.logic.faction.FactionUtil;

import xbean.FactionInfo;

import xdb.Procedure;

public class PAskForContribute extends Procedure {

	private final long roleId;
	private final int itemId;

	public PAskForContribute(final long roleId, final int itemId) {
		super();
		this.roleId = roleId;
		this.itemId = itemId;
	}

	@Override
	protected boolean process() throws Exception {

		final FactionInfo faction = FactionUtil.getFactionInfoById(roleId, false);

		if (faction == null) {
			return false;
		}

		final FactionContributeColumn column = FactionContributeColumn
				.getFactionContributeColumn(faction.getKey(), false);

		if (!column.askForContribute(roleId, itemId)) {
			return false;
		}
		return true;
	}

}
