/*
 * Owner of type 4 bound to one role id: checkOwner accepts any role, and the owner params carry
 * only that id.
 */
package ares.logic.scene.movable;

import ares.maplogic.npc.NpcOwnerParams;

public class LogicRoleOwner extends BasicOwner{
	
	private final long ownerRoleId;
	
	public LogicRoleOwner(long ownerRoleId){
		this.ownerRoleId = ownerRoleId;
	}

	@Override
	public boolean checkOwner(long roleid) {
		return true;
	}

	@Override
	public int getOwnerType() {
		return 4;
	}

	@Override
	public NpcOwnerParams getOwnerParams() {
		NpcOwnerParams params=new NpcOwnerParams();
		params.roleid=ownerRoleId;
		return params;	}
	
}
