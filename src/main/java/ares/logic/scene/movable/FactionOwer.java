/*
 * Ties an NPC to a faction: a role counts as owner when its positive faction key equals the stored
 * one, and the params carry only that key.
 */
package ares.logic.scene.movable;

import ares.logic.scene.manager.RoleManager;
import ares.maplogic.npc.NpcOwnerParams;

/**
 * @Description: 战盟NPC拥有者
 *
 */
public class FactionOwer extends BasicOwner {
	
	private final long factionKey;
	
	public FactionOwer(final long factionKey) {
		this.factionKey = factionKey;
	}

	@Override
	public boolean checkOwner(long roleId) {
		final Role role = RoleManager.getInstance().getRoleById(roleId);
		// Unknown roles and roles with a non-positive faction key never match.
		if (null == role || 0 >= role.getFactionkey())
			return false;
		
		return factionKey == role.getFactionkey();
	}

	@Override
	public int getOwnerType() {
		return 3;
	}

	@Override
	public NpcOwnerParams getOwnerParams() {
		NpcOwnerParams params = new NpcOwnerParams();
		params.factionkey = factionKey;
		return params;
	}

}
