/*
 * Ties an NPC to its owner's friends: a role passes checkOwner when its own friend collection
 * contains the owner's role id, and the params carry that id.
 */
package ares.logic.scene.movable;

import ares.logic.scene.manager.RoleManager;
import ares.maplogic.npc.NpcOwnerParams;

/**  
 * @Description: 好友NPC
 */
public class FriendOwner extends BasicOwner {
	
	private final long ownerRoleId;
	
	public FriendOwner(final long ownerRoleId){
		this.ownerRoleId = ownerRoleId;
	}
	
	@Override
	public boolean checkOwner(final long roleId) {
		final Role role = RoleManager.getInstance().getRoleById(roleId);
		// A missing role, or a null or empty friend collection, fails the check.
		if (null == role || null == role.getFriend() || 0 >= role.getFriend().size())
			return false;
		return role.getFriend().contains(ownerRoleId);
	}

	@Override
	public int getOwnerType() {
		return 5;
	}

	@Override
	public NpcOwnerParams getOwnerParams() {
		NpcOwnerParams params = new NpcOwnerParams();
		params.roleid = ownerRoleId;
		return params;
	}
	
}
