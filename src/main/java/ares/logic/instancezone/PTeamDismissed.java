/*
 * When a team is dismissed, destroys the instance zone with the given key, but only if it still
 * exists and is owned by that team. The team lock is taken before the ownership check and destroy.
 */
package ares.logic.instancezone;

import ares.logic.util.LockUtil;

import xdb.Procedure;

/**
 * 
 * 队伍解散
 * 
 *
 */
public class PTeamDismissed extends Procedure{

	/** 所在组队id */
	private final long teamId;
	/** 所在副本key */
	private final long instzonekey;
	
	public PTeamDismissed(long teamId,long instzonekey) {
		this.teamId = teamId;
		this.instzonekey = instzonekey;
	}
	
	@Override
	protected boolean process() throws Exception {
		
		InstanceZone instzone = InstanceZoneFactory.getInstanceZone(instzonekey, false);
		if( instzone == null ) return false;
		
		LockUtil.getInstance().teamLockByTeamId(this.teamId);
		if( instzone.getZoneBean().getOwnerid() != teamId ) return false;
		
		instzone.destroy(true);
		
		return true;
	}

}
