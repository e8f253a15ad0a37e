/*
 * Procedure that loads the role's faction and its contribution record in read-only mode and sends
 * the role the list of all open requests; it fails only when the role has no faction.
 */
package ares.logic.faction.contribute;

import ares.logic.faction.FactionUtil;

import xbean.FactionInfo;

import xdb.Procedure;

public class PGetContributes extends Procedure {

	private final long roleId;

	public PGetContributes(final long roleId) {
		super();
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {

		final FactionInfo faction = FactionUtil.getFactionInfoById(roleId, true);

		if (faction == null) {
			return false;
		}

		final FactionContributeColumn column = FactionContributeColumn
				.getFactionContributeColumn(faction.getKey(), true);

		if (!column.getContributeListView(roleId)) {
			return false;
		}
		return true;
	}

}
