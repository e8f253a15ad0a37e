/*
 * When a member is removed from a team, forces that role out of the team's instance zone. Nothing
 * happens for a key of 0 or less, a missing zone, or a zone owned by another team.
 */
package ares.logic.instancezone;

import xdb.Procedure;

public class PTeamMemberRemoved extends Procedure{

	/** 所在组队 */
	private final long teamId;
	/** 离开角色 */
	private final long rmRoleId;
	/** 所在副本key */
	private final long instzonekey ;
	
	public PTeamMemberRemoved(long teamId,long instzonekey,long rmRoleId) {
		this.teamId = teamId;
		this.rmRoleId = rmRoleId;
		this.instzonekey = instzonekey;
	}
	
	@Override
	protected boolean process() throws Exception {
		
		if( instzonekey <= 0 ) return false;
		InstanceZone instzone = InstanceZoneFactory.getInstanceZone(instzonekey, false);
		if( instzone == null ) return false;
		
		// The ownership check keeps a removal from one team from affecting a zone that now belongs
		// to another.
		if( instzone.getZoneBean().getOwnerid() != teamId ) return false;
		
		// 强制离开副本
		instzone.forceLeave( rmRoleId );
		
		return true;
	}

}
