/*
 * Restricts an NPC to a single role: checkOwner is true only for that exact role id, the owner
 * type is 1, and the params carry the role id.
 */
package ares.logic.scene.movable;

import ares.maplogic.npc.NpcOwnerParams;

public class RoleOwner extends BasicOwner {

	private final long ownerRoleId;

	public RoleOwner(long ownerRoleId) {
		this.ownerRoleId = ownerRoleId;
	}

	@Override
	public boolean checkOwner(long roleId) {
		return roleId == this.ownerRoleId;
	}

	@Override
	public int getOwnerType() {
		return 1;
	}

	@Override
	public NpcOwnerParams getOwnerParams() {
		NpcOwnerParams params = new NpcOwnerParams();
		params.roleid = this.ownerRoleId;
		return params;
	}
}
