/*
 * Runs as one procedure for a role. Final attributes are recomputed first, so the hit-point and
 * mana fills that follow use the new maxima.
 */
package ares.logic;

import ares.logic.effect.RoleImpl;

import xdb.Procedure;

/**
 * Sets up a new role's properties once its equipment and skills are in place: all final
 * attributes are computed, and hit points and mana are filled to their maximum.
 */
public class PInitRoleProp extends Procedure {
	private final long roleId;

	public PInitRoleProp(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() {
		RoleImpl role = new RoleImpl(roleId);
		role.updateAllFinalAttrs();
		role.fullHpAndRecoverWound();
		role.fullMp();
		return true;
	}
}
