/*
 * Restricts an NPC to one team's members, with owner type 2 and params carrying the team id.
 */
package ares.logic.scene.movable;

import ares.logic.scene.manager.RoleManager;
import ares.maplogic.npc.NpcOwnerParams;

public class TeamOwner extends BasicOwner {
	/**
	 * 所属
	 */
	private final long ownerTeamId;

	public TeamOwner(long ownerTeamId) {
		this.ownerTeamId = ownerTeamId;
	}

	/**
	 * 检查是否拥有 我这个角色
	 * 
	 * @param roleId
	 * @return
	 */
	@Override
	public boolean checkOwner(long roleId) {
		// The role is looked up on every call. An unknown role or a role with no team is refused;
		// otherwise its team id must equal ownerTeamId.
		Role role = RoleManager.getInstance().getRoleById(roleId);
		if (null == role || null == role.getTeam()) {
			return false;
		}
		return this.ownerTeamId == role.getTeamId();
	}

	@Override
	public int getOwnerType() {
		return 2;
	}

	@Override
	public NpcOwnerParams getOwnerParams() {
		NpcOwnerParams params = new NpcOwnerParams();
		params.teamid = this.ownerTeamId;
		return params;
	}

}
