/*
 * Hands team leadership from the given role to another member when that role leads a team and is
 * not in a battle; if no switch is possible, the team is disbanded with the system reason.
 */
package ares.logic.state;

import ares.logic.team.PDisMissTeam;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import xdb.Procedure;

import xtable.Roleid2battleid;

/**
 * 把队长权限交给队伍中其他队员时，主要是执行该Procedure
 * 
 *
 */
public class PChangeLeader extends Procedure {

	private long roleid;//当前队长
	
	public PChangeLeader(long roleid) {
		this.roleid = roleid;
	}

	@Override
	protected boolean process() throws Exception {
		Team team = TeamManager.getTeamByRoleId(roleid);
		if (team == null) {
			return false;
		}
		if(!team.isTeamLeader(roleid)){
			return false;
		}
		
		Long battleId = Roleid2battleid.select(roleid);
		if (battleId != null) {
			return false;
		}

		boolean changeResult = TeamManager.getTeamByTeamID(team.getTeamId()).passiveSwitchLeaderWithSP(2);
		if(!changeResult){
			/**
			 * 不能转交队长时，解散队伍
			 */
			new PDisMissTeam(team.getTeamId(),PDisMissTeam.REASON_SYSTEM).call();
		}
		// Returns true whether leadership moved or the team was disbanded; false comes only from
		// the three guard checks above.
		return true;
	}

}
