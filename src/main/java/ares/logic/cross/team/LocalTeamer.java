/*
 * Answers the team queries from one Team looked up once in the constructor, so every method reads
 * that same team and none of them uses its roleId argument. When the role had no team, inTeam is
 * false, the member list is empty, and the leader and commander ids are 0.
 */
package ares.logic.cross.team;

import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import java.util.Collection;
import java.util.Collections;

public class LocalTeamer implements CrossTeamer {
	private final Team team;
	
	/**
	 * readOnly chooses selectTeamByRoleId over getTeamByRoleId; either lookup may leave team null,
	 * which the other methods treat as no team.
	 */
	public LocalTeamer(long roleId, boolean readOnly) {
        if (readOnly) {
        	team = TeamManager.selectTeamByRoleId(roleId);
        }
        else {
        	team = TeamManager.getTeamByRoleId(roleId);
        }
	}
	
	
	@Override
	public boolean inTeam(long roleId) {
		return (null != team);
	}
	
	@Override
	public Collection<Long> getCanBattleMembers(long roleId) {
		if (!inTeam(roleId)) {
			//没有队伍视为单人，只能自己出战
			return Collections.emptyList();
		}
		// Returns the team's normal members other than the leader, so the leader is not included
		// in this list.
		return team.getNormalNotLeaderMemberIds();
	}

	@Override
	public long getLeaderId(long roleId) {
		if (!inTeam(roleId)) {
			return 0;
		}
		return team.getTeamLeaderId();
	}
	@Override
	public long getCommander(long roleId) {
		if (!inTeam(roleId)) {
			return 0;
		}
		return team.getCommander();
	}

}
