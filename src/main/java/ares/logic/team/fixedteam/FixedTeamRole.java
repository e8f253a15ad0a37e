/*
 * Looks up which fixed team a role belongs to, via select when read-only and via get otherwise. A
 * null team id means the role is in no fixed team.
 */
package ares.logic.team.fixedteam;

import xtable.Roleid2fixedteamid;

public class FixedTeamRole {
	private Long fixedTeamid;
	
	public static FixedTeamRole getInstance(long roleid, boolean readonly){
		Long fixedTeamid = null;
		if(readonly){
			fixedTeamid = Roleid2fixedteamid.select(roleid);
		}else{
			fixedTeamid = Roleid2fixedteamid.get(roleid);
		}
		
		return new FixedTeamRole(roleid, fixedTeamid);
	}

	private FixedTeamRole(long roleid,Long fixedTeamid){
		this.fixedTeamid = fixedTeamid;
	}
	
	public boolean isInFixedTeam(){
		return fixedTeamid != null;
	}

	public Long getFixedTeamid() {
		return fixedTeamid;
	}
}
