/*
 * Procedure that finds the helper's faction for writing and gives one unit toward the target
 * role's request for the item. The column checks that the target is in the same faction and fails
 * on any unmet condition.
 */
package ares.logic.faction.contribute;

import ares.logic.faction.FactionUtil;

import xbean.FactionInfo;

import xdb.Procedure;

public class PHelpContribute extends Procedure {

	private final long roleId;
	private final long targetRoleId;
	private final int itemId;

	public PHelpContribute(final long roleId, final long targetRoleId, final int itemId) {
		super();
		this.roleId = roleId;
		this.targetRoleId = targetRoleId;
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

		if (!column.helpContribute(roleId, targetRoleId, itemId)) {
			return false;
		}
		return true;
	}

}
