/*
 * Gatekeeper procedure for requesting the safe-area PK list: it succeeds only for an existing role
 * that meets the camp PK level, has a nonzero camp, and is either not in a team or is its leader
 * or an absent member.
 */
package ares.logic.pk;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import xdb.Procedure;

public class PGetSafePKList extends Procedure {

	private final long roleid ;
	
	public PGetSafePKList(long roleid) {
		super() ;
		this.roleid = roleid ;
	}
	@Override
	protected boolean process() throws Exception {
		PropRole role = PropRole.getPropRole(roleid, true) ;
		if(role == null)
			return false ;
		
		Team team = TeamManager.selectTeamByRoleId(roleid) ;

		int lvLimit = EnumerManager.getIntegerValue("CAMP_PK_MIN_LEVEL") ;
		
		// Failing either condition reports the level threshold to the player.
		if(role.getLevel() < lvLimit 
				|| role.getCamp() == 0){
			Message.sendMsgNotify(roleid, 160848, Message.getStringList(EnumerManager.getIntegerValue("CAMP_PK_MIN_LEVEL"))) ;
			return false ;
		}
		
		if (team != null && !team.isTeamLeader(roleid) && !team.isAbsentMember(roleid)) {
			Message.psendMsgNotify(roleid, 147136, null) ;
			return false ;
		} 
		
		return true ;
	}
}
