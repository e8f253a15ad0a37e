/*
 * When a role goes offline, finds the instance zone it is currently in and lets that zone handle
 * its departure; fails if it is in none.
 */
package ares.logic.instancezone;

import xdb.Procedure;

/**
 * 
 * 角色下线
 * 
 *
 */
public class PRoleOffline extends Procedure{

	private final long roleId;
	
	public PRoleOffline(long roleId) {
		this.roleId = roleId;
	}
	
	@Override
	protected boolean process() throws Exception {
		
		InstanceZone instZone = InstanceZoneFactory.getRoleCurInstanceZone(roleId, false);
		if( null == instZone ) return false;
		
		return instZone.leaveWhileOffline( roleId );
	}

}
