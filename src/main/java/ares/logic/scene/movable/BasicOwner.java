/*
 * Abstract NPC owner: decides whether a role owns it, and reports the owner type and parameters.
 */
package ares.logic.scene.movable;

import ares.maplogic.npc.NpcOwnerParams;

public abstract class BasicOwner {

	public abstract boolean checkOwner(final long roleId);
	
	public abstract int getOwnerType();
	
	public abstract NpcOwnerParams getOwnerParams();
	
}
